// Stand-in for Minecraft 1.21.1's Camera (client view point): position only.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;
}
