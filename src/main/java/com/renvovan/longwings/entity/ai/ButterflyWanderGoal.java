package com.renvovan.longwings.entity.ai;

import com.renvovan.longwings.block.BowlPlaced;
import com.renvovan.longwings.entity.ButterflyEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Triggers short random flights. canUse rolls a chance that depends on light, mud and whether the
 * butterfly is on a wall; recent damage skips that roll. A jar, unnourished feeding on sugar
 * water, or an unfinished path blocks the goal. start knocks the butterfly off any wall and paths
 * to a random land position a block or two up. The goal lasts until that path finishes. Only the
 * MOVE flag is claimed.
 */
public class ButterflyWanderGoal extends Goal {
    private ButterflyEntity butterfly;

    public ButterflyWanderGoal(ButterflyEntity mob) {
        butterfly = mob;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        boolean isDay = !butterfly.level().isNight();
        boolean hasActiveLight = butterfly.level().getBrightness(LightLayer.BLOCK, butterfly.blockPosition()) >= 10;
        boolean hasActiveEnvironments = isDay || hasActiveLight;
        boolean isPuddling = butterfly.level().getBlockState(butterfly.blockPosition()).is(Blocks.MUD);
        int foodAmplifier = 0;
        // In daylight or in block light of 10 or more, and off mud, this is a 1-in-25 roll (4%).
        // Otherwise it is 1 in 1000, so puddling on mud or resting in the dark rarely triggers a
        // flight.
        int dayRandom = butterfly.level().getRandom().nextInt(hasActiveEnvironments && !isPuddling ? 25 : 1000);
        // A wall-resting butterfly uses this separate, slower roll: 1 in 1000 when active, 1 in
        // 1500 otherwise.
        int dayRandomWall = butterfly.level().getRandom().nextInt(hasActiveEnvironments ? 1000 : 1500);

        boolean isInsideJar = butterfly.isInsideJar();
        boolean hasChanceRandom = !butterfly.isOnWall() && dayRandom == 0;
        boolean hasChanceRandomWall = butterfly.isOnWall() && dayRandomWall == 0;
        // Damage, while its hurt time lasts, bypasses both chance rolls, but not the jar, sugar
        // water or navigation checks.
        boolean hasTakenDamage = butterfly.hurtTime > 0;
        // Only an unnourished butterfly is held in place by the bowl; once nourished, it may
        // wander off again.
        boolean isOnSugarWater = !butterfly.isNourished() && butterfly.level().getBlockState(butterfly.blockPosition()).getBlock() instanceof BowlPlaced.SugarWaterBowl;
        boolean canNavigate = butterfly.getNavigation().isDone();
        if (!isInsideJar && canNavigate && !isOnSugarWater && (hasChanceRandom || hasChanceRandomWall || hasTakenDamage)) {
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        super.start();
        butterfly.setUsingAI(true);
        if (butterfly.getNavigation().isDone()) {
            // exit from wall if on one (shouldn't be)
            butterfly.flyDist = 0;
            butterfly.setOnWall(false);
            
            // First tries within 5 blocks horizontally and vertically, then widens to 15. Both
            // calls can return null, in which case no path is set.
            Vec3 firstPos = LandRandomPos.getPos(butterfly, 5, 5);
            Vec3 vec = firstPos != null ? firstPos : LandRandomPos.getPos(butterfly, 15, 15);
            if (vec != null) {
                int offset = butterfly.getRandom().nextInt(2);
                // Flies 1 or 2 blocks above the chosen ground point. For a point at y 64.0, this
                // gives 65 or 66.
                int y = (int)(vec.y + 1D + offset);
                if (!butterfly.level().getBlockState(butterfly.blockPosition().below()).isAir()) {
                    // When something solid is below, the target is kept at least one block above
                    // the butterfly. A butterfly at 70.3 with a candidate of 65 gets 71.
                    y = (int) Math.max(y, butterfly.getY() + 1D);
                }
                // Speed falls between 0.7 and 0.8.
                butterfly.getNavigation().moveTo(vec.x, y, vec.z, 0.7D + Math.random() * 0.1F);
            }
        } 
    }

    @Override
    public void stop() {
        super.stop();
        // Stopping navigation here means a goal interrupted by a higher-priority goal leaves no
        // leftover path.
        butterfly.getNavigation().stop();
        butterfly.setUsingAI(false);
    }

    @Override
    public boolean canContinueToUse() {
        return !butterfly.getNavigation().isDone();
    }

    @Override
    public void tick() {
        super.tick();
    }
}
