// Stand-in for Minecraft 1.21.1's DamageType (net.minecraft.world.damagesource): message id and exhaustion only.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
