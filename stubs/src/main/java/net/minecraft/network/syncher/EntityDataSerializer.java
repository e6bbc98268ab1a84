// Stand-in for Minecraft 1.21.1's EntityDataSerializer (net.minecraft.network.syncher): copy and accessor creation only.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    default T copy(T value) {
        return value;
    }

    static <T> EntityDataSerializer<T> simple() {
        return new EntityDataSerializer<>() {};
    }
}
