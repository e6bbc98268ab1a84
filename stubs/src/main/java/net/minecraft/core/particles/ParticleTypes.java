// Stand-in for Minecraft 1.21.1's ParticleTypes (net.minecraft.core.particles): vanilla simple particle types used, registered under minecraft:<id>.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType FALLING_NECTAR = register("falling_nectar", false);
    public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", false);
    public static final SimpleParticleType WAX_ON = register("wax_on", false);
    public static final SimpleParticleType WAX_OFF = register("wax_off", false);
    public static final SimpleParticleType SPLASH = register("splash", false);
    public static final SimpleParticleType BUBBLE = register("bubble", false);
    public static final SimpleParticleType HEART = register("heart", false);
    public static final SimpleParticleType SMOKE = register("smoke", false);
    public static final SimpleParticleType POOF = register("poof", false);
    public static final SimpleParticleType CLOUD = register("cloud", false);
    public static final SimpleParticleType DRIPPING_HONEY = register("dripping_honey", false);
    public static final SimpleParticleType FALLING_HONEY = register("falling_honey", false);
    public static final SimpleParticleType LANDING_HONEY = register("landing_honey", false);
    public static final SimpleParticleType DRIPPING_WATER = register("dripping_water", false);
    public static final SimpleParticleType FALLING_WATER = register("falling_water", false);
    public static final SimpleParticleType ENCHANT = register("enchant", false);
    public static final SimpleParticleType END_ROD = register("end_rod", false);
    public static final SimpleParticleType CRIT = register("crit", false);
    public static final SimpleParticleType WHITE_ASH = register("white_ash", false);
    public static final SimpleParticleType COMPOSTER = register("composter", false);
    public static final SimpleParticleType EFFECT = register("effect", false);
    public static final SimpleParticleType FALLING_SPORE_BLOSSOM = register("falling_spore_blossom", false);
    public static final SimpleParticleType SPORE_BLOSSOM_AIR = register("spore_blossom_air", false);

    private static SimpleParticleType register(String name, boolean overrideLimiter) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(name), new SimpleParticleType(overrideLimiter));
    }
}
