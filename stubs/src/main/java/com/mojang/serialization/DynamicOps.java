// Stand-in for Mojang DataFixerUpper's DynamicOps (com.mojang.serialization): a serialized format (only JsonOps exists here).
package com.mojang.serialization;

public interface DynamicOps<T> {
    T empty();
}
