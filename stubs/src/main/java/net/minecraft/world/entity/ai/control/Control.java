// Stand-in for Minecraft 1.21.1's Control (net.minecraft.world.entity.ai.control): marker.
package net.minecraft.world.entity.ai.control;

public interface Control {
}
