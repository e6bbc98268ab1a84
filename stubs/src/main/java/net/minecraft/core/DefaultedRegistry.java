// Stand-in for Minecraft 1.21.1's DefaultedRegistry (net.minecraft.core): lookups fall back to a default id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface DefaultedRegistry<T> extends Registry<T> {
    ResourceLocation getDefaultKey();
}
