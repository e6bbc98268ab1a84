// Stand-in for NeoForge's EventBusSubscriber (net.neoforged.fml.common): static listeners registered on the game or mod bus at load.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import java.util.function.Supplier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.common.NeoForge;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    Bus bus() default Bus.GAME;

    enum Bus {
        GAME(() -> NeoForge.EVENT_BUS),
        MOD(() -> ModLoadingContext.get().getActiveContainer().getEventBus());

        private final Supplier<IEventBus> busSupplier;

        Bus(Supplier<IEventBus> busSupplier) { this.busSupplier = busSupplier; }

        public Supplier<IEventBus> bus() { return busSupplier; }
    }
}
