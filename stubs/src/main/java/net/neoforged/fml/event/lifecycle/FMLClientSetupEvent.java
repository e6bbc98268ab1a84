// Stand-in for NeoForge's FMLClientSetupEvent (net.neoforged.fml.event.lifecycle): client setup on the mod bus.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.fml.ModContainer;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(ModContainer container) { super(container); }
}
