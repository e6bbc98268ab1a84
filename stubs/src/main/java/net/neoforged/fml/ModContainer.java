// Stand-in for NeoForge's ModContainer (net.neoforged.fml): a loaded mod's id, bus and instance.
package net.neoforged.fml;

import javax.annotation.Nullable;
import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    @Nullable private Object instance;

    /** Stand-in ctor. */
    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public final String getNamespace() { return modId; }
    @Nullable public IEventBus getEventBus() { return eventBus; }

    /** Stand-in: set by the launcher. */
    public void setModInstance(Object instance) { this.instance = instance; }
}
