package com.renvovan.longwings.entity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;

/**
 * The flying navigation that butterflies and moths move by. ButterflyEntity.createNavigation lets
 * it float and pass doors.
 */
public class ButterflyFlightNavigation extends FlyingPathNavigation {

    public ButterflyFlightNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}
