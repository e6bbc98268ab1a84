// Stand-in for Minecraft 1.21.1's Vec2 (net.minecraft.world.phys): a float pair.
package net.minecraft.world.phys;

public class Vec2 {
    public static final Vec2 ZERO = new Vec2(0.0F, 0.0F);
    public final float x;
    public final float y;

    public Vec2(float x, float y) { this.x = x; this.y = y; }

    public Vec2 scale(float f) { return new Vec2(x * f, y * f); }
    public Vec2 add(Vec2 v) { return new Vec2(x + v.x, y + v.y); }
    public float length() { return (float) Math.sqrt(x * x + y * y); }
}
