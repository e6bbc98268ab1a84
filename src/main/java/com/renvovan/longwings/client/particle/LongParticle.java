package com.renvovan.longwings.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

/**
 * The mod's particle type: a plain type with no options. SimpleParticleType's constructor is not
 * public, so the mod makes its types through this subclass.
 */
public class LongParticle extends SimpleParticleType {

    /**
     * With alwaysShow set, the particle ignores the player's particle setting.
     */
    public LongParticle(boolean alwaysShow) {
        super(alwaysShow);
    }
}
