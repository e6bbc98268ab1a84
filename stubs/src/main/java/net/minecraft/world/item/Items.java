// Stand-in for Minecraft 1.21.1's Items (net.minecraft.world.item): the vanilla items the code and tests name, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Stand-in: block items of vanilla blocks (seeds, flowers) are plain items here, so this class
 * does not depend on Blocks; Block.asItem() of those blocks gives AIR.
 */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
    public static final Item SUGAR = register("sugar", new Item(new Item.Properties()));
    public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
    public static final Item PITCHER_POD = register("pitcher_pod", new Item(new Item.Properties()));
    public static final Item TORCHFLOWER_SEEDS = register("torchflower_seeds", new Item(new Item.Properties()));
    public static final Item DANDELION = register("dandelion", new Item(new Item.Properties()));
    public static final Item POPPY = register("poppy", new Item(new Item.Properties()));
    public static final Item BLUE_ORCHID = register("blue_orchid", new Item(new Item.Properties()));
    public static final Item CORNFLOWER = register("cornflower", new Item(new Item.Properties()));
    public static final Item OXEYE_DAISY = register("oxeye_daisy", new Item(new Item.Properties()));
    public static final Item SUNFLOWER = register("sunflower", new Item(new Item.Properties()));
    public static final Item APPLE = register("apple", new Item(new Item.Properties()));

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", id), item);
    }
}
