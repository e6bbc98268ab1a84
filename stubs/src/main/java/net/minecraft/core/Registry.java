// Stand-in for Minecraft 1.21.1's Registry (net.minecraft.core): id <-> value lookups and static register helpers.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable ResourceLocation getKey(T value);
    Optional<ResourceKey<T>> getResourceKey(T value);
    int getId(@Nullable T value);
    @Nullable T byId(int id);
    int size();

    @Nullable T get(@Nullable ResourceKey<T> key);
    @Nullable T get(@Nullable ResourceLocation name);

    default Optional<T> getOptional(@Nullable ResourceLocation name) { return Optional.ofNullable(get(name)); }
    default Optional<T> getOptional(@Nullable ResourceKey<T> key) { return Optional.ofNullable(get(key)); }

    default T getOrThrow(ResourceKey<T> key) {
        T t = get(key);
        if (t == null) throw new IllegalStateException("Missing key in " + key() + ": " + key);
        return t;
    }

    Set<ResourceLocation> keySet();
    Set<Map.Entry<ResourceKey<T>, T>> entrySet();
    Set<ResourceKey<T>> registryKeySet();
    boolean containsKey(ResourceLocation name);
    boolean containsKey(ResourceKey<T> key);

    default Stream<T> stream() {
        return java.util.stream.StreamSupport.stream(spliterator(), false);
    }

    Optional<Holder.Reference<T>> getHolder(int id);
    Optional<Holder.Reference<T>> getHolder(ResourceLocation location);
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }

    Holder<T> wrapAsHolder(T value);
    Stream<Holder.Reference<T>> holders();

    default HolderLookup.RegistryLookup<T> asLookup() {
        final Registry<T> self = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override public ResourceKey<? extends Registry<? extends T>> key() { return self.key(); }
            @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return self.getHolder(k); }
            @Override public Stream<Holder.Reference<T>> listElements() { return self.holders(); }
        };
    }

    @SuppressWarnings("unchecked")
    static <T> T register(Registry<? super T> registry, String name, T value) {
        return register((Registry<Object>) registry, ResourceLocation.parse(name), value);
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        ((WritableRegistry<V>) registry).register(ResourceKey.create(registry.key(), name), value, RegistrationInfo.BUILT_IN);
        return value;
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        ((WritableRegistry<V>) registry).register(key, value, RegistrationInfo.BUILT_IN);
        return value;
    }

    @SuppressWarnings("unchecked")
    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        return ((WritableRegistry<T>) registry).register(key, value, RegistrationInfo.BUILT_IN);
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
        return registerForHolder(registry, ResourceKey.create(registry.key(), name), value);
    }
}
