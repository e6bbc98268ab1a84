// Stand-in for Minecraft 1.21.1's Ingredient (net.minecraft.world.item.crafting): a stack test by items and/or item tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), List.of());
    /**
     * JSON {"item": id} | {"tag": id} | a list of those | NeoForge's {"type": "neoforge:components",
     * "items": id or "#tag" or a list, "components": {type id: value}} (listed components must be equal).
     */
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC.xmap(i -> {
        if (i.isEmpty()) {
            throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
        }
        return i;
    }, i -> i);
    private final List<Item> items;
    private final List<TagKey<Item>> tags;
    // NeoForge DataComponentIngredient (non-strict): components the stack must carry with equal values.
    private final Map<DataComponentType<?>, Object> components;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this(items, tags, Map.of());
    }

    private Ingredient(List<Item> items, List<TagKey<Item>> tags, Map<DataComponentType<?>, Object> components) {
        this.items = items;
        this.tags = tags;
        this.components = components;
    }

    public static Ingredient of() {
        return EMPTY;
    }

    public static Ingredient of(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) {
            list.add(item.asItem());
        }
        return new Ingredient(List.copyOf(list), List.of());
    }

    public static Ingredient of(ItemStack... stacks) {
        List<Item> list = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.isEmpty()) {
                list.add(stack.getItem());
            }
        }
        return new Ingredient(List.copyOf(list), List.of());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.isEmpty()) {
            return stack.isEmpty();
        }
        if (stack.isEmpty()) {
            return false;
        }
        for (Map.Entry<DataComponentType<?>, Object> e : this.components.entrySet()) {
            if (!Objects.equals(stack.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        if (this.items.contains(stack.getItem())) {
            return true;
        }
        for (TagKey<Item> tag : this.tags) {
            if (stack.is(tag)) {
                return true;
            }
        }
        return false;
    }

    /** The matching stacks: listed items, then registered items of the tags. */
    public ItemStack[] getItems() {
        // A new array of new stacks is built on each call; the game builds its array once and
        // returns that same array afterwards.
        List<ItemStack> stacks = new ArrayList<>();
        for (Item item : this.items) {
            stacks.add(this.withComponents(new ItemStack(item)));
        }
        for (TagKey<Item> tag : this.tags) {
            for (ResourceLocation id : TagLoader.entries(tag)) {
                if (BuiltInRegistries.ITEM.containsKey(id)) {
                    stacks.add(this.withComponents(new ItemStack(BuiltInRegistries.ITEM.get(id))));
                }
            }
        }
        return stacks.toArray(new ItemStack[0]);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ItemStack withComponents(ItemStack stack) {
        this.components.forEach((type, value) -> stack.set((DataComponentType) type, value));
        return stack;
    }

    public boolean isEmpty() {
        return this.items.isEmpty() && this.tags.isEmpty();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonElement toJson(Ingredient ingredient) {
        if (!ingredient.components.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "neoforge:components");
            JsonArray items = new JsonArray();
            ingredient.items.forEach(item -> items.add(String.valueOf(BuiltInRegistries.ITEM.getKey(item))));
            ingredient.tags.forEach(tag -> items.add("#" + tag.location()));
            o.add("items", items);
            JsonObject comps = new JsonObject();
            ingredient.components.forEach((type, value) -> comps.add(String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type)), ((Codec) type.codecOrThrow()).encodeJson(value)));
            o.add("components", comps);
            return o;
        }
        JsonArray array = new JsonArray();
        for (Item item : ingredient.items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
            array.add(o);
        }
        for (TagKey<Item> tag : ingredient.tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.location().toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    private static Ingredient fromJson(JsonElement json) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        List<JsonElement> entries = new ArrayList<>();
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(entries::add);
        } else {
            entries.add(json);
        }
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("type") && "neoforge:components".equals(o.get("type").getAsString())) {
                if (entries.size() != 1) {
                    throw new IllegalArgumentException("Stand-in: a components ingredient cannot be in a list");
                }
                return componentsFromJson(o);
            }
            if (o.has("item")) {
                ResourceLocation id = ResourceLocation.parse(o.get("item").getAsString());
                // The game's item codec rejects minecraft:air, but this stub accepts it; such an
                // entry never matches, since test treats an air stack as empty.
                if (!BuiltInRegistries.ITEM.containsKey(id)) {
                    throw new IllegalArgumentException("Unknown item " + id);
                }
                items.add(BuiltInRegistries.ITEM.get(id));
            } else if (o.has("tag")) {
                tags.add(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString())));
            } else {
                throw new IllegalArgumentException("Ingredient needs \"item\" or \"tag\": " + o);
            }
        }
        return new Ingredient(List.copyOf(items), List.copyOf(tags));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Ingredient componentsFromJson(JsonObject o) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        List<JsonElement> names = new ArrayList<>();
        JsonElement itemsJson = o.get("items");
        if (itemsJson.isJsonArray()) {
            itemsJson.getAsJsonArray().forEach(names::add);
        } else {
            names.add(itemsJson);
        }
        for (JsonElement n : names) {
            String name = n.getAsString();
            if (name.startsWith("#")) {
                tags.add(TagKey.create(Registries.ITEM, ResourceLocation.parse(name.substring(1))));
            } else {
                ResourceLocation id = ResourceLocation.parse(name);
                if (!BuiltInRegistries.ITEM.containsKey(id)) {
                    throw new IllegalArgumentException("Unknown item " + id);
                }
                items.add(BuiltInRegistries.ITEM.get(id));
            }
        }
        Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        if (o.has("components")) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("components").entrySet()) {
                DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(e.getKey()));
                if (type == null || type.codec() == null) {
                    throw new IllegalArgumentException("Unknown component " + e.getKey());
                }
                components.put(type, type.codec().decodeJson(e.getValue()));
            }
        }
        return new Ingredient(List.copyOf(items), List.copyOf(tags), Map.copyOf(components));
    }

    @Override
    public String toString() {
        return "Ingredient" + Arrays.toString(this.getItems());
    }
}
