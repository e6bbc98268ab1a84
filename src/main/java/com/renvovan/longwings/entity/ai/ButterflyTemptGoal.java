package com.renvovan.longwings.entity.ai;

import com.renvovan.longwings.entity.ButterflyEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Makes the butterfly follow the nearest player within 8 blocks who holds an item matching the
 * given ingredient in either hand. canUse searches for that player on only some calls.
 * canContinueToUse rechecks the player, stops beyond 8 blocks, and refreshes the target point each
 * call. tick then steers the move control straight at that point, bypassing pathfinding. The goal
 * claims the MOVE and LOOK flags, so goals that need those flags cannot run alongside it.
 */
public class ButterflyTemptGoal extends Goal {
    private ButterflyEntity butterfly;
    
    protected Player player;
    private static final TargetingConditions TEMP_TARGETING = TargetingConditions.forNonCombat().range(8.0D);
    private final TargetingConditions targetingConditions;
    private final Ingredient items;
    private double px, py, pz, pRotX, pRotY;

    public ButterflyTemptGoal(ButterflyEntity mob, Ingredient temptItems) {
        butterfly = mob;
        items = temptItems;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // The copy keeps the 8-block non-combat range and adds the held-item test as the selector.
        this.targetingConditions = TEMP_TARGETING.copy().selector(this::shouldFollow);
    }

    public boolean canUse() {
        // nextInt(8) is below 2 for 0 or 1, so about 25% of calls search. Otherwise the last
        // stored player is kept, and it is null after stop.
        if (butterfly.level().getRandom().nextInt(8) < 2) {
            this.player = butterfly.level().getNearestPlayer(this.targetingConditions, butterfly);
        }
        return this.player != null;
    }

    private boolean shouldFollow(LivingEntity entity) {
        return this.items.test(entity.getMainHandItem()) || this.items.test(entity.getOffhandItem());
    }

    public boolean canContinueToUse() {
        // The stored player must still qualify. Target height is eye level -1.25 to +2.75.
        if (this.targetingConditions.test(butterfly, this.player)) {
            // 64 is 8 squared, matching the targeting range.
            if (butterfly.distanceToSqr(this.player) > 64.0D) {
                return false;
            } else {
                this.px = this.player.getX();
                this.py = this.player.getEyeY() - 1.25 + (4.0f*this.player.level().getRandom().nextFloat());
                this.pz = this.player.getZ();
                this.pRotX = this.player.getXRot();
                this.pRotY = this.player.getYRot();
                return true;
            }
        }
        return false;
    }

    public void start() {
        this.px = this.player.getX();
        // The first target band is narrower than the one used while the goal continues: from eye
        // level -1.25 to +0.75.
        this.py = this.player.getEyeY() - 1.25 + (2.0f*this.player.level().getRandom().nextFloat());
        this.pz = this.player.getZ();
        this.butterfly.setOnWall(false);
        this.butterfly.setUsingAI(true);
    }

    public void stop() {
        // Clearing the player means the next canUse succeeds only after a fresh search.
        player = null;
        butterfly.getNavigation().stop();
        this.butterfly.setUsingAI(false);
    }

    public void tick() {
        super.tick();
        // Sets the wanted position on the move control every tick, 0.2 above the stored point, at
        // speed 2.55.
        butterfly.getMoveControl().setWantedPosition(px, py + 0.2F, pz, 2.55F);
    }

}
