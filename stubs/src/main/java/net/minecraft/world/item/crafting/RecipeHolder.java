// Stand-in for Minecraft 1.21.1's RecipeHolder (net.minecraft.world.item.crafting): a recipe with its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
    @Override
    public String toString() {
        return this.id.toString();
    }
}
