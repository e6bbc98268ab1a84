/*
 * Makes the butterfly flee to a random point when it has been hurt, or, if it is not nourished,
 * when a nearby player sprints toward it. canUse runs only on the server and only once the current
 * navigation has finished. start picks a destination and flies there fast, and the goal ends when
 * that path completes or the butterfly dies. Sitting in a sugar water bowl lowers the per-check
 * chance of reacting to a sprinting player from 0.9 to 0.05.
 */
package com.renvovan.longwings.entity.ai;

import com.renvovan.longwings.block.BowlPlaced;
import com.renvovan.longwings.entity.ButterflyEntity;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;

public class ButterflyScareGoal extends Goal {
    private ButterflyEntity mob;
    TagKey<Item> itemTagKey = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("longwings", "butterfly_tempt_items"));

    public ButterflyScareGoal(ButterflyEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
	    if (!mob.level().isClientSide) {
            // Only the block at the butterfly's own position is tested, so a butterfly hovering
            // above the bowl does not count as feeding.
            boolean isFeeding = mob.level().getBlockState(mob.blockPosition()).getBlock() instanceof BowlPlaced.SugarWaterBowl;
            if (mob.isAlive() && mob.getNavigation().isDone()) {
                // Damage scares the butterfly at once, skipping the nourishment check, the random
                // roll and the player scan.
                if (mob.hurtTime > 0) {
                    return true;
                }
            
                if (!mob.isNourished() && mob.level().getRandom().nextFloat() <= (isFeeding ? 0.05 : 0.9)) {
                    return isPlayerSprintingNearby();
                }
            }
	    }
    	return false;
    }

    private boolean isPlayerSprintingNearby() {
        // Looks 7 blocks out on every side of the bounding box.
        AABB aabb = mob.getBoundingBox().inflate(7.0D);
        List<Player> nearbyPlayers = mob.level().getEntitiesOfClass(Player.class, aabb, (nearbyPlayer) -> {return true;});
        if (!mob.isNourished()) {
            boolean hasButterflyTemptItems = false;
            boolean isSprinting = false;
            // Any player holding a tempt item vetoes the scare, even if another player in range is
            // sprinting.
            for (Player player : nearbyPlayers) { 
                // A sprint counts only if the player is not crouching and the butterfly can see
                // them.
                if (player.isSprinting() && !player.isCrouching() && mob.hasLineOfSight(player)) {
                    isSprinting = true;
                }
                if (player.getItemInHand(InteractionHand.MAIN_HAND).is(itemTagKey)
                    || player.getItemInHand(InteractionHand.OFF_HAND).is(itemTagKey)) {
                    hasButterflyTemptItems = true;
                    }
            }
            return isSprinting && !hasButterflyTemptItems;
        } 
        return false;
    }

    public void start() {
    	super.start();
        mob.setUsingAI(true);
        // exit from wall if on one (shouldn't be)
        if (mob.isOnWall()) {
            // Resets flyDist before the butterfly leaves the wall.
            mob.flyDist = 0;
            mob.setOnWall(false);
        }
        RandomSource random = mob.level().getRandom();
        // Calculate a random position within a certain range
        int radius = 20;  // Radius around the butterfly where it should try to travel
        // nextInt(40) yields 0 to 39, so the X and Z offsets range from -20 to +19. Y only rises,
        // by 0 to 4 blocks.
        int randPosX = mob.blockPosition().getX() + (-radius + random.nextInt(radius * 2));
        int randPosY = mob.blockPosition().getY() + random.nextInt(5);
        int randPosZ = mob.blockPosition().getZ() + (-radius + random.nextInt(radius * 2));

        // Navigate to the calculated position
        
        if (mob.getNavigation().isDone()) {
            mob.getNavigation().moveTo(
                randPosX, 
                randPosY, 
                randPosZ, 1.25f + (mob.level().random.nextFloat()/2f));
        }
    }

    public void stop() {
        super.stop();
        mob.setUsingAI(false);

    }

    @Override
    public boolean canContinueToUse() {
    	// On the client this stays true, so only the server decides when the flight ends.
    	boolean canContinue = true;
        if (!mob.level().isClientSide) {
            if (mob.getNavigation().isDone() || !mob.isAlive() ) {
                canContinue = false;
    	    }
        }
    	return canContinue;
    }

    @Override
    public void tick() {
	    super.tick();
    }
}
