// Stand-in for Minecraft 1.21.1's SpawnPlacementTypes (net.minecraft.world.entity): simplified block checks for each placement.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
    SpawnPlacementType IN_WATER = (level, pos, type) -> !level.getBlockState(pos).getFluidState().isEmpty()
            && !level.getBlockState(pos.above()).isSolid();
    SpawnPlacementType IN_LAVA = (level, pos, type) -> !level.getBlockState(pos).getFluidState().isEmpty();
    /** Solid block below, no solid block at the position and above it. */
    SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).isSolid()
            && !level.getBlockState(pos).isSolid() && !level.getBlockState(pos.above()).isSolid();
}
