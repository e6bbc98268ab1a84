// Stand-in for NeoForge's RegisterPayloadHandlersEvent (net.neoforged.neoforge.network.event): mod-bus event giving payload registrars.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
    /** Stand-in ctor (posted by StandInLauncher). */
    public RegisterPayloadHandlersEvent() {}

    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(version); }
}
