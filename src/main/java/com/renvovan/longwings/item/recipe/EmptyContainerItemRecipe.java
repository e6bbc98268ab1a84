package com.renvovan.longwings.item.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * A shapeless recipe (type longwings:empty_bottle_custom, laid out like
 * minecraft:crafting_shapeless) that also gives back the empty bottle of a potion-like
 * ingredient, such as a water bottle, which a plain recipe would use up whole.
 */
public class EmptyContainerItemRecipe extends ShapelessRecipe {

    /**
     * Copies the group, category, result and ingredients of a recipe read by the vanilla
     * shapeless serializer.
     */
    public EmptyContainerItemRecipe(ShapelessRecipe recipe) {
        super(recipe.getGroup(), recipe.category(), recipe.getResultItem(null), recipe.getIngredients());
    }

    /**
     * Items with a crafting remainder leave it as usual. A potion item leaves no remainder of its
     * own, so its slot gets a glass bottle.
     */
    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput pInput) {
        NonNullList<ItemStack> remaining = super.getRemainingItems(pInput);
        for (int i = 0; i < pInput.size(); ++i) {
            if (remaining.get(i).isEmpty() && pInput.getItem(i).getItem() instanceof PotionItem) {
                remaining.set(i, new ItemStack(Items.GLASS_BOTTLE));
            }
        }
        return remaining;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return Serializer.INSTANCE;
    }

    /**
     * Reads and sends the recipe as the vanilla shapeless recipe does, then wraps it.
     */
    public static class Serializer implements RecipeSerializer<EmptyContainerItemRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        private static final MapCodec<EmptyContainerItemRecipe> CODEC =
                RecipeSerializer.SHAPELESS_RECIPE.codec().xmap(EmptyContainerItemRecipe::new, recipe -> recipe);
        private static final StreamCodec<RegistryFriendlyByteBuf, EmptyContainerItemRecipe> STREAM_CODEC =
                RecipeSerializer.SHAPELESS_RECIPE.streamCodec().map(EmptyContainerItemRecipe::new, recipe -> recipe);

        @Override
        public MapCodec<EmptyContainerItemRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, EmptyContainerItemRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
