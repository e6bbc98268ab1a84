// Stand-in for Minecraft 1.21.1's CraftingRecipe (net.minecraft.world.item.crafting): a crafting-table recipe with a book category.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    @Override
    default RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    CraftingBookCategory category();
}
