/*
 * Static particle types, one per drop stage: falling and landing for sugar water, dripping,
 * falling and landing for each of three brews, and falling and splash for honey water.
 * LongDripParticle's factories take the next stage from these fields, and createBrineLandParticle
 * tells flavours apart by comparing against these very instances, so each must stay its own
 * object.
 */
package com.renvovan.longwings.client.particle;

/**
 * The mod's particle types. LongwingsParticlesNeoForge registers each under its id; the field
 * names say BRINE where the ids say brew.
 */
public class LongwingsParticles {
    /**
     * Every type passes false, so each follows the player's particle setting.
     */
    public static final LongParticle FALLING_SUGAR_WATER = new LongParticle(false);
    public static final LongParticle LANDING_SUGAR_WATER = new LongParticle(false);

    public static final LongParticle DRIPPING_MELON_BRINE = new LongParticle(false);
    public static final LongParticle DRIPPING_APPLE_BRINE = new LongParticle(false);
    public static final LongParticle DRIPPING_BERRY_BRINE = new LongParticle(false);

    public static final LongParticle FALLING_MELON_BRINE = new LongParticle(false);
    public static final LongParticle FALLING_APPLE_BRINE = new LongParticle(false);
    public static final LongParticle FALLING_BERRY_BRINE = new LongParticle(false);

    public static final LongParticle LANDING_MELON_BRINE = new LongParticle(false);
    public static final LongParticle LANDING_APPLE_BRINE = new LongParticle(false);
    public static final LongParticle LANDING_BERRY_BRINE = new LongParticle(false);

    public static final LongParticle SPLASH_HONEY_WATER = new LongParticle(false);
    public static final LongParticle FALLING_HONEY_WATER = new LongParticle(false);
}
