package com.renvovan.longwings.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Registered as seed_sniffer. The effect has no tick of its own: while it lasts, breaking a
 * dirt block sometimes drops seeds (EventsNeoForge.breakBlockEvent).
 */
public class SeedSnifferEffect extends MobEffect {

    protected SeedSnifferEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
