// Stand-in for Minecraft 1.21.1's FlyingAnimal (net.minecraft.world.entity.animal): the flying query.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean isFlying();
}
