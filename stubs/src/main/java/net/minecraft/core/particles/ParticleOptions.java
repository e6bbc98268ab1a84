// Stand-in for Minecraft 1.21.1's ParticleOptions (net.minecraft.core.particles): a particle's type and options.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
