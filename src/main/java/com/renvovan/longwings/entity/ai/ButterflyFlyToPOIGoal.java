/*
 * Sends the butterfly to a nearby landable block. On the server, canUse first passes a roughly
 * one-in-ten-thousand roll and requires that the butterfly is not on a wall. It then scans a cube
 * around the butterfly for a block tagged landable but not cancelable that has a clear line of
 * sight. A successful scan leaves checkPos on that block, and canContinueToUse and tick then read
 * it as the target. While the goal runs, the butterfly is flagged as using AI and is steered
 * repeatedly to jittered points above the block, until the block loses its tag or a random time-up
 * roll ends the goal.
 */
package com.renvovan.longwings.entity.ai;

import com.renvovan.longwings.entity.ButterflyEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ButterflyFlyToPOIGoal extends Goal {
    private ButterflyEntity butterfly;
    private int checkCooldown = 0;
    /**
     * Shared target: canUse writes each scanned position here, so on success it holds the chosen
     * block for the rest of the goal's run.
     */
    BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();
    TagKey<Block> butterflyLandableTag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "butterfly_landable"));
    TagKey<Block> butterflyLandableCancelableTag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "butterfly_landable_cancelable"));

    public ButterflyFlyToPOIGoal(ButterflyEntity mob) {
        butterfly = mob;
    }

    @Override
    public boolean canUse() {
        // only check on server
        if (!butterfly.level().isClientSide()) {
            // The roll passes with probability about 0.0001 per call, so the cube scan below runs
            // only rarely.
            if (butterfly.level().getRandom().nextFloat() <= .0001 && !butterfly.isOnWall()) {
                int radius = 7;
                // get level reference
                Level level = butterfly.level();
                // cast ints from coordinates
                int xa = (int) butterfly.getX(), ya = (int)butterfly.getY(), za = (int)butterfly.getZ();
                // Each axis runs from -7 to 7 inclusive, which is 15 steps and 3375 positions in
                // all. The scan stops at the first match, so lower x, then lower y, then lower z
                // are found first.
                for (int x = -radius; x <= radius; x++) {
                    for (int y = -radius; y <= radius; y++) {
                        for (int z = -radius; z <= radius; z++) {
                            checkPos.set(xa + x, ya + y, za + z);
                            BlockState targetState = butterfly.level().getBlockState(checkPos);
                            // A block must carry the landable tag and must not carry the
                            // cancelable tag. The same pair of tests is repeated in
                            // canContinueToUse.
                            if (targetState.is(butterflyLandableTag) && !targetState.is(butterflyLandableCancelableTag)) {
                                // if successful, set this as the target, if there is line of sight.
                                ClipContext context = new ClipContext(butterfly.position(), checkPos.getCenter(),
                                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, butterfly);
                                // The ray runs from the butterfly to the block's centre and tests
                                // collision shapes only, ignoring fluids.
                                BlockHitResult result = level.clip(context);
                                // MISS means no collider lay on the segment; any hit rejects this
                                // block and the scan moves on.
                                if (result.getType() == HitResult.Type.MISS) {
                                    // Returning here leaves checkPos on the accepted block.
                                    return true;
                                }
                            }
    
                        }
                    }
                }
            }
        }
        return false;
    }

    
    /**
     * Clears the wall flag before movement starts, then marks the butterfly as AI-driven until
     * stop resets it.
     */
    public void start() {
        // exit from wall if on one (shouldn't be)
        if (butterfly.isOnWall()) {
            butterfly.setOnWall(false);
        }
        butterfly.setUsingAI(true);
        super.start();
    }

    public void stop() {
        super.stop();
        butterfly.setUsingAI(false);
    }

    @Override
    public boolean canContinueToUse() {
        // Re-reads the live block each call, so breaking or replacing the target ends the goal.
        BlockState state = butterfly.level().getBlockState(checkPos);
        boolean isTargetingFlower = state.is(butterflyLandableTag);
        boolean isTargetingCancelFlower = state.is(butterflyLandableCancelableTag);
        // About one call in a thousand ends the goal even when the block still qualifies, which
        // caps how long the butterfly lingers.
        boolean withinTimeUpBuffer = butterfly.level().getRandom().nextFloat() < 0.001;
        boolean shouldContinue = isTargetingFlower && !isTargetingCancelFlower && !withinTimeUpBuffer;
        return shouldContinue;
    }

    @Override
    public void tick() {
        super.tick();
        if (!butterfly.level().isClientSide()) {
            // Repaths every fifth tick, or sooner if the previous path finished, so the butterfly
            // keeps drifting around the target.
            if (butterfly.tickCount % 5 == 0 || butterfly.getNavigation().isDone()) {
                // The destination is x to x+1, y+2 to y+3.4 and z to z+1 around the block, at
                // speed 0.55. For a flower at (10, 64, 5), a point such as (10.3, 66.9, 5.8) is
                // chosen.
                butterfly.getNavigation().moveTo(
                        checkPos.getX() + butterfly.level().getRandom().nextFloat(),
                        checkPos.getY() + 2 + butterfly.level().getRandom().nextFloat() * 1.4F,
                        checkPos.getZ() + butterfly.level().getRandom().nextFloat(),
                        0.55F);
            }
        }
    }
}
