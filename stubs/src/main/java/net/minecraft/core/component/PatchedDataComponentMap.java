// Stand-in for Minecraft 1.21.1's PatchedDataComponentMap (net.minecraft.core.component): an item's defaults plus the stack's own changes.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import javax.annotation.Nullable;

public final class PatchedDataComponentMap implements DataComponentMap {
    private final DataComponentMap prototype;
    // Optional.empty() marks a default that was removed on this stack.
    private final Map<DataComponentType<?>, Optional<?>> patch;

    public PatchedDataComponentMap(DataComponentMap prototype) {
        this(prototype, new LinkedHashMap<>());
    }

    private PatchedDataComponentMap(DataComponentMap prototype, Map<DataComponentType<?>, Optional<?>> patch) {
        this.prototype = prototype;
        this.patch = patch;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        Optional<?> changed = this.patch.get(type);
        if (changed != null) {
            return (T) changed.orElse(null);
        }
        return this.prototype.get(type);
    }

    @Nullable
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        @SuppressWarnings("unchecked")
        T old = (T) this.get(type);
        if (value == null) {
            this.remove(type);
        } else if (Objects.equals(value, this.prototype.get(type))) {
            this.patch.remove(type);
        } else {
            this.patch.put(type, Optional.of(value));
        }
        return old;
    }

    @Nullable
    public <T> T remove(DataComponentType<? extends T> type) {
        T old = this.get(type);
        if (this.prototype.has(type)) {
            this.patch.put(type, Optional.empty());
        } else {
            this.patch.remove(type);
        }
        return old;
    }

    @Override
    public Set<DataComponentType<?>> keySet() {
        Set<DataComponentType<?>> keys = new LinkedHashSet<>(this.prototype.keySet());
        for (Map.Entry<DataComponentType<?>, Optional<?>> e : this.patch.entrySet()) {
            if (e.getValue().isPresent()) {
                keys.add(e.getKey());
            } else {
                keys.remove(e.getKey());
            }
        }
        return keys;
    }

    public PatchedDataComponentMap copy() {
        return new PatchedDataComponentMap(this.prototype, new LinkedHashMap<>(this.patch));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PatchedDataComponentMap other
                && this.prototype.equals(other.prototype) && this.patch.equals(other.patch);
    }

    @Override
    public int hashCode() {
        return this.prototype.hashCode() * 31 + this.patch.hashCode();
    }

    @Override
    public String toString() {
        Map<DataComponentType<?>, Object> all = new LinkedHashMap<>();
        for (DataComponentType<?> type : this.keySet()) {
            all.put(type, this.get(type));
        }
        return all.toString();
    }
}
