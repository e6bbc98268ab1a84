// Stand-in for Minecraft 1.21.1's MoverType (net.minecraft.world.entity): who moves an entity.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
