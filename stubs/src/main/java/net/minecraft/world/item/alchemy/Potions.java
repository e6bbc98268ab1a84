// Stand-in for Minecraft 1.21.1's Potions (net.minecraft.world.item.alchemy): the effect-less base potions; no potion registry here, ids kept in a stand-in map.
package net.minecraft.world.item.alchemy;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    private static final Map<ResourceLocation, Holder<Potion>> BY_ID = new LinkedHashMap<>();

    public static final Holder<Potion> WATER = register("water", new Potion("water"));

    private static Holder<Potion> register(String name, Potion potion) {
        Holder<Potion> holder = Holder.direct(potion);
        BY_ID.put(ResourceLocation.withDefaultNamespace(name), holder);
        return holder;
    }

    /** Stand-in: the potion with this id, or null. */
    @Nullable
    public static Holder<Potion> byId(ResourceLocation id) {
        return BY_ID.get(id);
    }

    /** Stand-in: the id of this potion, or null. */
    @Nullable
    public static ResourceLocation getId(Holder<Potion> potion) {
        for (Map.Entry<ResourceLocation, Holder<Potion>> e : BY_ID.entrySet()) {
            if (e.getValue().value() == potion.value()) {
                return e.getKey();
            }
        }
        return null;
    }
}
