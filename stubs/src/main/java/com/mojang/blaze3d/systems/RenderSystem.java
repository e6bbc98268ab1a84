// Stand-in for Mojang blaze3d's RenderSystem (com.mojang.blaze3d.systems): keeps the shader colour, blend flag and lights; no GL.
package com.mojang.blaze3d.systems;

import org.joml.Vector3f;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean blend;
    private static final Vector3f[] lights = {new Vector3f(), new Vector3f()};

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }
    public static void enableBlend() { blend = true; }
    public static void defaultBlendFunc() {}
    public static void setShaderLights(Vector3f light0, Vector3f light1) { lights[0] = light0; lights[1] = light1; }
}
