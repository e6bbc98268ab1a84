package com.renvovan.longwings.item;

import com.renvovan.longwings.LongwingsSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Bottled brew. Drinking it eats it like food and leaves the glass bottle; DripLure also pours
 * any BrewItem into a lure.
 */
public class BrewItem extends Item {

    private static final int DRINK_DURATION = 40;

    public BrewItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // Eating gives the food values and uses up one brew, except in creative.
        super.finishUsingItem(pStack, pLevel, pEntityLiving);

        // The last brew becomes the bottle in hand. Otherwise the bottle goes to the inventory, or
        // is dropped when the inventory is full; creative players get no bottle.
        if (pStack.isEmpty()) {
            return new ItemStack(Items.GLASS_BOTTLE);
        } else {
            if (pEntityLiving instanceof Player player && !player.getAbilities().instabuild) {
                ItemStack bottle = new ItemStack(Items.GLASS_BOTTLE);
                if (!player.getInventory().add(bottle)) {
                    player.drop(bottle, false);
                }
            }

            return pStack;
        }
    }

    /**
     * Two seconds of drinking before finishUsingItem runs.
     */
    public int getUseDuration(ItemStack pStack, LivingEntity pEntity) {
        return DRINK_DURATION;
    }

    public UseAnim getUseAnimation(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    public SoundEvent getDrinkingSound() {
        return LongwingsSounds.DRINK;
    }

    public SoundEvent getEatingSound() {
        return LongwingsSounds.DRINK;
    }

    /**
     * Drinking starts at once, even when the drinker is not hungry.
     */
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        return ItemUtils.startUsingInstantly(pLevel, pPlayer, pHand);
    }
}
