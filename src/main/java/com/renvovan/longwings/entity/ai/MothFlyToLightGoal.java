/*
 * Draws the butterfly toward light blocks at night. canUse runs on the server, passes a 5-in-1750
 * roll, then scans a cube for a block tagged as a moth light source. That scan leaves checkPos on
 * the found block. canContinueToUse keeps the goal running while it is still night, the path to
 * the light is unobstructed and the block keeps its tag, with a small random chance of giving up
 * on each call. tick repaths toward the light every tick. Unlike the other goals, it never sets
 * the using-AI flag.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class MothFlyToLightGoal extends Goal {
    private ButterflyEntity butterfly;
    TagKey<Block> lightSourcesTag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "moth_light_sources"));
    BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();
    Block blockType = Blocks.LANTERN;

    public MothFlyToLightGoal(ButterflyEntity mob) {
        butterfly = mob;
    }

    @Override
    public boolean canUse() {
        // only check on server
        if (!butterfly.level().isClientSide()) {
            // get level reference
            Level level = butterfly.level();
            // 5 in 1750 is 1 in 350 calls, and the roll is only made at night.
            if (level.isNight() && butterfly.level().getRandom().nextInt(1750) < 5) {
                // Each axis runs from -8 to 8 inclusive, which is 17 steps and 4913 positions.
                int radius = 8;
                // check in a radius normally
                double xa = butterfly.getX(), ya = butterfly.getY(), za = butterfly.getZ();
                for (int x = -radius; x <= radius; x++) {
                    for (int y = -radius; y <= radius; y++) {
                        for (int z = -radius; z <= radius; z++) {
                            // The doubles are floored when setting the mutable position, so the
                            // scan is centred on the butterfly's block.
                            checkPos.set(xa + x, ya + y, za + z);
                            if (butterfly.level().getBlockState(checkPos).is(lightSourcesTag)) {
                                // Unlike the point-of-interest goal, no line of sight is needed to
                                // start. An obstructed light instead ends the goal at the first
                                // canContinueToUse check.
                                return true;
                            }
    
                        }
                    }
                }
            }
        }
        return false;
    }

    
    public void start() {
        // exit from wall if on one (shouldn't be)
        butterfly.setOnWall(false);
        super.start();
    }

    public void stop() {
        super.stop();
    }

    
    public boolean canContinueToUse() {
        if (!butterfly.level().isClientSide() && butterfly.level().isNight()) {
            Vec3 targetPos = new Vec3(checkPos.getX() + 0.5, checkPos.getY() + 0.5, checkPos.getZ() + 0.5);
            Vec3 direction = targetPos.subtract(butterfly.position()).normalize();
            Vec3 adjustedTargetPos = targetPos.subtract(direction.scale(0.5)); // stop half a block short of the light's center
            ClipContext context = new ClipContext(butterfly.position(), adjustedTargetPos,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, butterfly);
            // Tests colliders only, ignoring fluids, from the butterfly to the shortened point, so
            // the light block itself does not count as an obstruction.
            BlockHitResult result = butterfly.level().clip(context);
            if (result.getType() == HitResult.Type.MISS &&
            butterfly.level().getBlockState(checkPos).is(
                lightSourcesTag)) {
                    // Continues unless the roll lands below 5, which gives up about once per 350
                    // calls.
                    if (butterfly.level().getRandom().nextInt(1750) >= 5) {
    
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void tick() {
        if (!butterfly.level().isClientSide()) {
            // A new path is issued every tick, aimed at the block's corner and up to 1.25 above
            // it, at speed 0.85.
            butterfly.getNavigation().moveTo(
                checkPos.getX(),
                checkPos.getY() + butterfly.level().getRandom().nextFloat() * 1.25F,
                checkPos.getZ(),
                0.85F
            );

        }
        super.tick();
    }
}
