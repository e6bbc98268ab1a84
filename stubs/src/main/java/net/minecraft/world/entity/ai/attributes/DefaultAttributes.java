// Stand-in for Minecraft 1.21.1's DefaultAttributes (net.minecraft.world.entity.ai.attributes): vanilla player supplier plus the ones the attribute-creation event puts.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> VANILLA = new HashMap<>();

    static {
        VANILLA.put(EntityType.PLAYER, Player.createAttributes().build());
    }

    /** Throws like the real game when a living type has no attributes registered. */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            supplier = VANILLA.get(type);
        }
        if (supplier == null) {
            throw new IllegalStateException("Entity " + type + " has no attributes");
        }
        return supplier;
    }

    public static boolean isVanilla(EntityType<?> type) {
        return VANILLA.containsKey(type);
    }

    /** Stand-in: where EntityAttributeCreationEvent.put stores (NeoForge keeps these in its own map). */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
