// Stand-in for NeoForge's DeferredHolder (net.neoforged.neoforge.registries): a lazy registry reference by key; equal to the registry's own holder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    @Nullable private Holder<R> holder;

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
        return create(ResourceKey.create(registryKey, valueName));
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = Objects.requireNonNull(key);
        bind(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T value() {
        bind(true);
        if (holder == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) holder.value();
    }

    @Override public T get() { return value(); }

    @Nullable @SuppressWarnings("unchecked")
    protected Registry<R> getRegistry() {
        return (Registry<R>) BuiltInRegistries.byLocation(key.registry());
    }

    protected final void bind(boolean throwOnMissingRegistry) {
        if (holder != null) return;
        Registry<R> registry = getRegistry();
        if (registry != null) {
            holder = registry.getHolder(key).orElse(null);
        } else if (throwOnMissingRegistry) {
            throw new IllegalStateException("Registry not present for " + this + ": " + key.registry());
        }
    }

    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }

    @Override public boolean isBound() { bind(false); return holder != null && holder.isBound(); }
    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    @Override public Kind kind() { return Kind.REFERENCE; }
    @Override public String getRegisteredName() { return key.location().toString(); }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof Holder<?> h && h.kind() == Kind.REFERENCE
                && h.unwrapKey().map(k -> k.registry().equals(key.registry()) && k.location().equals(key.location())).orElse(false);
    }
    @Override public int hashCode() { return Objects.hash(key.registry(), key.location()); }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
