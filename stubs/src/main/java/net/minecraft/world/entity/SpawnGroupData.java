// Stand-in for Minecraft 1.21.1's SpawnGroupData (net.minecraft.world.entity): marker for data shared by a spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
