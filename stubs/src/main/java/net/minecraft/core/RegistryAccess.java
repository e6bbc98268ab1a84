// Stand-in for Minecraft 1.21.1's RegistryAccess (net.minecraft.core): registries by key; the stand-in's EMPTY/BUILT_IN see BuiltInRegistries.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    /** Real: an empty frozen access; stand-in: backed by BuiltInRegistries. */
    Frozen EMPTY = new Frozen() {};
    /** Stand-in: the access over BuiltInRegistries (what levels and buffers use). */
    Frozen BUILT_IN = EMPTY;

    @SuppressWarnings("unchecked")
    default <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        return Optional.ofNullable((Registry<E>) BuiltInRegistries.byKey(key));
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(Registry::asLookup);
    }

    @Override
    default Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
        return BuiltInRegistries.all().stream().map(Registry::key);
    }

    interface Frozen extends RegistryAccess {}
}
