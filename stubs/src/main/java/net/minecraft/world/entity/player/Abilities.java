// Stand-in for Minecraft 1.21.1's Abilities (net.minecraft.world.entity.player): the ability flags and speeds.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
}
