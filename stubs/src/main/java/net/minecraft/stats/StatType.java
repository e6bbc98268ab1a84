// Stand-in for Minecraft 1.21.1's StatType (net.minecraft.stats): a kind of statistic; get(value) gives one cached Stat per value.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;

public class StatType<T> {
    private final Registry<T> registry;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();
    private final Component displayName;
    private final String name;

    public StatType(Registry<T> registry, Component displayName) { this(registry, displayName, "custom"); }

    StatType(Registry<T> registry, Component displayName, String name) {
        this.registry = registry;
        this.displayName = displayName;
        this.name = name;
    }

    public Stat<T> get(T value) { return map.computeIfAbsent(value, v -> new Stat<>(this, v)); }
    public boolean contains(T value) { return map.containsKey(value); }
    public Registry<T> getRegistry() { return registry; }
    public Component getDisplayName() { return displayName; }
    /** Stand-in: the stat type's id path ("used", "mined", ...). */
    public String getName() { return name; }
}
