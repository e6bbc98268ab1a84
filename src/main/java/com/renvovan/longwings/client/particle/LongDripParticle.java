package com.renvovan.longwings.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Drops of sugar water, honey water and the three brews. A dripping drop hangs under its block,
 * then turns into the falling drop of its flavour; a falling drop turns into the landing particle
 * of its flavour when it reaches the ground; a landing drop lies there briefly. The sprite comes
 * from the particle definition (registerSprite picks it), and the colour from the flavour.
 */
public class LongDripParticle extends TextureSheetParticle {

    // Flavour colours, red, green and blue.
    private static final float[] SUGAR_WATER = {0.86F, 0.92F, 1.0F};
    private static final float[] HONEY_WATER = {0.92F, 0.66F, 0.2F};
    private static final float[] APPLE = {0.86F, 0.3F, 0.22F};
    private static final float[] MELON = {0.96F, 0.45F, 0.47F};
    private static final float[] BERRY = {0.5F, 0.1F, 0.33F};

    protected LongDripParticle(ClientLevel level, double x, double y, double z, float[] colour) {
        super(level, x, y, z);
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.06F;
        this.setColor(colour[0], colour[1], colour[2]);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // The lifetime counts down; when it runs out the drop goes, and a hanging drop lets go.
        if (this.lifetime-- <= 0) {
            this.remove();
            this.onExpired();
            return;
        }
        this.yd -= this.gravity;
        this.move(this.xd, this.yd, this.zd);
        this.afterMove();
        if (this.isAlive()) {
            this.xd *= 0.98F;
            this.yd *= 0.98F;
            this.zd *= 0.98F;
        }
    }

    protected void onExpired() {
    }

    protected void afterMove() {
    }

    /**
     * Hangs for 40 ticks, barely moving, then adds the falling particle where it hung.
     */
    static class Hang extends LongDripParticle {
        private final ParticleOptions fallingParticle;

        Hang(ClientLevel level, double x, double y, double z, float[] colour, ParticleOptions fallingParticle) {
            super(level, x, y, z, colour);
            this.fallingParticle = fallingParticle;
            this.gravity *= 0.02F;
            this.lifetime = 40;
        }

        @Override
        protected void onExpired() {
            this.level.addParticle(this.fallingParticle, this.x, this.y, this.z, this.xd, this.yd, this.zd);
        }

        @Override
        protected void afterMove() {
            this.xd *= 0.02;
            this.yd *= 0.02;
            this.zd *= 0.02;
        }
    }

    /**
     * Falls until it touches the ground, then adds the landing particle there. One that never
     * lands goes when its lifetime ends.
     */
    static class Fall extends LongDripParticle {
        private final ParticleOptions landParticle;

        Fall(ClientLevel level, double x, double y, double z, float[] colour, ParticleOptions landParticle) {
            super(level, x, y, z, colour);
            this.landParticle = landParticle;
            this.lifetime = (int)(64.0 / (Math.random() * 0.8 + 0.2));
        }

        @Override
        protected void afterMove() {
            if (this.onGround) {
                this.remove();
                this.level.addParticle(this.landParticle, this.x, this.y, this.z, 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Lies where it landed for 16 to 80 ticks.
     */
    static class Land extends LongDripParticle {
        Land(ClientLevel level, double x, double y, double z, float[] colour) {
            super(level, x, y, z, colour);
            this.lifetime = (int)(16.0 / (Math.random() * 0.8 + 0.2));
        }
    }

    // Sugar and honey water fall straight from their bowls and splash on landing. Honey water is
    // thicker and falls slower.
    public static TextureSheetParticle createSugarWaterFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        LongDripParticle particle = new Fall(level, x, y, z, SUGAR_WATER, LongwingsParticles.LANDING_SUGAR_WATER);
        particle.gravity = 0.04F;
        return particle;
    }

    public static TextureSheetParticle createHoneyWaterFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        LongDripParticle particle = new Fall(level, x, y, z, HONEY_WATER, LongwingsParticles.SPLASH_HONEY_WATER);
        particle.gravity = 0.02F;
        return particle;
    }

    public static TextureSheetParticle createAppleDripParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Hang(level, x, y, z, APPLE, LongwingsParticles.FALLING_APPLE_BRINE);
    }

    public static TextureSheetParticle createMelonDripParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Hang(level, x, y, z, MELON, LongwingsParticles.FALLING_MELON_BRINE);
    }

    public static TextureSheetParticle createBerryDripParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Hang(level, x, y, z, BERRY, LongwingsParticles.FALLING_BERRY_BRINE);
    }

    public static TextureSheetParticle createAppleFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Fall(level, x, y, z, APPLE, LongwingsParticles.LANDING_APPLE_BRINE);
    }

    public static TextureSheetParticle createMelonFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Fall(level, x, y, z, MELON, LongwingsParticles.LANDING_MELON_BRINE);
    }

    public static TextureSheetParticle createBerryFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Fall(level, x, y, z, BERRY, LongwingsParticles.LANDING_BERRY_BRINE);
    }

    /**
     * One factory for the three landing brews; the type says which flavour, berry otherwise.
     */
    public static TextureSheetParticle createBrineLandParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        float[] colour = type == LongwingsParticles.LANDING_APPLE_BRINE ? APPLE : type == LongwingsParticles.LANDING_MELON_BRINE ? MELON : BERRY;
        return new Land(level, x, y, z, colour);
    }
}
