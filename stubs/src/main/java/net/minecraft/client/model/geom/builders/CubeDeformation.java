// Stand-in for Minecraft 1.21.1's CubeDeformation (model builder): per-axis growth.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);
    final float growX, growY, growZ;

    public CubeDeformation(float growX, float growY, float growZ) {
        this.growX = growX; this.growY = growY; this.growZ = growZ;
    }

    public CubeDeformation(float grow) { this(grow, grow, grow); }

    public CubeDeformation extend(float grow) { return new CubeDeformation(growX + grow, growY + grow, growZ + grow); }

    public CubeDeformation extend(float x, float y, float z) { return new CubeDeformation(growX + x, growY + y, growZ + z); }
}
