// Stand-in for Minecraft 1.21.1's Player (net.minecraft.world.entity.player): inventory-backed equipment, abilities, addItem/drop, recorded messages, sounds via the level, tick events; stand-in ctor Player(Level).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Equipment slots read and write the owned Inventory: the main hand is the selected hotbar stack,
 * while the offhand and armour use their own lists. Unlike the real Player, which is abstract,
 * this class can be built directly and does much less work.
 */
public class Player extends LivingEntity {
    final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** Stand-in record: messages shown in the action bar (displayClientMessage(..., true)). */
    public final List<Component> actionBarMessages = new ArrayList<>();
    /** Stand-in record: chat messages (displayClientMessage(..., false)). */
    public final List<Component> chatMessages = new ArrayList<>();
    /** Stand-in record: stats awarded, with their amounts. */
    public final List<Stat<?>> awardedStats = new ArrayList<>();

    /** Stand-in ctor (the real one takes a position, a yaw and a GameProfile). */
    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.ATTACK_DAMAGE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.1F)
                .add(Attributes.ATTACK_SPEED)
                .add(Attributes.LUCK)
                .add(Attributes.BLOCK_INTERACTION_RANGE, 4.5)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 3.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    /** Posts PlayerTickEvent.Pre and .Post on NeoForge.EVENT_BUS around the living tick, as NeoForge does. */
    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public Abilities getAbilities() {
        return this.abilities;
    }

    /** Stand-in: read from abilities.instabuild (the real one asks the game mode). */
    public boolean isCreative() {
        return this.abilities.instabuild;
    }

    @Override
    public boolean isSpectator() {
        // Always false here; the real Player leaves this to its client and server subclasses.
        return false;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return this.abilities.instabuild;
    }

    @Override
    public boolean canBeSeenAsEnemy() {
        return !this.abilities.invulnerable && super.canBeSeenAsEnemy();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return this.inventory.getSelected();
        } else if (slot == EquipmentSlot.OFFHAND) {
            return this.inventory.offhand.get(0);
        } else {
            return slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR ? this.inventory.armor.get(slot.getIndex()) : ItemStack.EMPTY;
        }
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.items.set(this.inventory.selected, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.offhand.set(0, stack);
        } else if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
            this.inventory.armor.set(slot.getIndex(), stack);
        }
    }

    public boolean addItem(ItemStack stack) {
        return this.inventory.add(stack);
    }

    /** Creates the item entity at eye height and adds it to the level (recorded by the level's entity list). */
    @Nullable
    public ItemEntity drop(ItemStack itemStack, boolean includeThrowerName) {
        return this.drop(itemStack, false, includeThrowerName);
    }

    @Nullable
    public ItemEntity drop(ItemStack droppedItem, boolean dropAround, boolean includeThrowerName) {
        if (droppedItem.isEmpty()) {
            return null;
        }
        // No throw motion is set, and dropAround and includeThrowerName are ignored, while the
        // real method uses them to scatter the item and to record the thrower.
        ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getEyeY() - 0.3F, this.getZ(), droppedItem);
        itemEntity.setPickUpDelay(40);
        this.level().addFreshEntity(itemEntity);
        return itemEntity;
    }

    /** Recorded into actionBarMessages or chatMessages. */
    public void displayClientMessage(Component chatComponent, boolean actionBar) {
        if (actionBar) {
            this.actionBarMessages.add(chatComponent);
        } else {
            this.chatMessages.add(chatComponent);
        }
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    /** As real: Level.playSound with this player as the source player (the level records it). */
    @Override
    public void playSound(SoundEvent sound, float volume, float pitch) {
        this.level().playSound(this, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // Unlike the real method, no fall stat is awarded before deferring to LivingEntity.
        if (this.abilities.mayfly) {
            return false;
        }
        return super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // The game rules for drowning, fall, fire and freeze damage are not consulted here, unlike
        // the real Player.
        return super.isInvulnerableTo(source) || this.abilities.invulnerable;
    }

    public void awardStat(ResourceLocation statKey) {
    }

    public void awardStat(Stat<?> stat) {
        this.awardStat(stat, 1);
    }

    public void awardStat(Stat<?> stat, int increment) {
        for (int i = 0; i < increment; i++) {
            this.awardedStats.add(stat);
        }
    }

    @Override
    public Component getName() {
        return Component.literal("Player");
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("SelectedItemSlot", this.inventory.selected);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.inventory.selected = compound.getInt("SelectedItemSlot");
    }
}
