/*
 * Runs server-side tick logic for a lure block that, while in a filled variant, periodically draws
 * in a butterfly or moth. Each call counts ticks, and once 1200 ticks pass or a roughly 0.2% roll
 * succeeds, it may spawn a creature near the block, plays a pouring sound and lowers the block's
 * drip level by one. At level 1 the block becomes the plain DRIPLURE block instead; for that block
 * tick only resets the counter, so the cycle stops until the block becomes a filled variant again.
 * The ticks field is the only state kept between calls.
 */
package com.renvovan.longwings.block.blockentity;

import com.renvovan.longwings.block.DripLure;
import com.renvovan.longwings.block.LongwingsBlocks;
import com.renvovan.longwings.entity.ButterflyEntity;
import com.renvovan.longwings.entity.ButterflyVariant;
import com.renvovan.longwings.entity.EnumButterflyTraits;
import com.renvovan.longwings.entity.LongwingsEntityTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class DripLureBlockEntity extends BlockEntity {
    /**
     * Ticks since the last drip; reset to 0 after each drip and on every tick while the block is
     * the plain lure.
     */
    int ticks = 0;

    public DripLureBlockEntity(BlockPos pos, BlockState state) {
        super(LongwingsBlocks.DRIPLURE_BLOCK_ENTITY, pos, state);
    }

    /**
     * Meant to be called once per game tick; it returns early on the client, with no level
     * attached, or when the block's chunk is unloaded, so spawning and block changes happen only
     * on the server.
     */
    public void tick() {
        if (getLevel() == null) return;
        if (getLevel().isClientSide()) return;
        if (!getLevel().isLoaded(getBlockPos())) return;

        Level teLevel = getLevel();
        BlockPos pos = getBlockPos();

        // The three fruit flags choose which temperature band of variants gets the weight bonus
        // below; a block that is none of the four variants still counts and drips, with no bonus.
        boolean isDriplure = getBlockState().is(LongwingsBlocks.DRIPLURE);
        boolean isMelonDriplure = getBlockState().is(LongwingsBlocks.MELON_BUTTERFLY_DRIPLURE);
        boolean isAppleDriplure = getBlockState().is(LongwingsBlocks.APPLE_BUTTERFLY_DRIPLURE);
        boolean isBerryDriplure = getBlockState().is(LongwingsBlocks.BERRY_BUTTERFLY_DRIPLURE);

        boolean belowIsAir = getLevel().getBlockState(pos.below()).isAir();
        boolean aboveIsAir = getLevel().getBlockState(pos.above()).isAir();

        if (isDriplure) {
            ticks = 0;
            return;
        }

        ticks++;

        // A drip happens on the 1200th tick since the last one, or earlier on a per-tick roll of
        // about 0.2%, so drips are at most 1200 ticks apart.
        if (ticks >= 1200 || (teLevel.getRandom().nextDouble() <= (0.002f))) {
            Random random = new Random();

            int radius = 15;
            // The sound pitch is random in [1.0, 1.5) and drops to 0.5 when a creature spawns, so
            // the two outcomes sound different.
            float pitch = 1f + (teLevel.getRandom().nextFloat()) / 2;

            // Spawn heights are pos.y + offset + 0..6. A solid block below gives offset -1, so
            // y-1..y+5; air below only gives -6, so y-6..y; air both below and above gives -3, so
            // y-3..y+3.
            int placementBasedYOffset = -1;

            if (belowIsAir) {
                placementBasedYOffset = -6;

                if (aboveIsAir) {
                    placementBasedYOffset = -3;
                }
            }

            // Only 20% of drips try to spawn. Horizontal offsets are nextInt(30) - 15, so -15..14
            // blocks around the lure.
            if (teLevel.getRandom().nextFloat() <= 0.2f) {
                int randX = pos.getX() + (random.nextInt(radius * 2) - radius);
                int randY = pos.getY() + placementBasedYOffset + (random.nextInt(7));
                int randZ = pos.getZ() + (random.nextInt(radius * 2) - radius);

                BlockPos randPos = new BlockPos(randX, randY, randZ);
                if (teLevel.isLoaded(randPos)) {
                    BlockState randomState = teLevel.getBlockState(randPos);
                    // Up to 15 tries to find a spot that can see the lure. A ray from the
                    // candidate's center to the lure's center is cast against block colliders,
                    // ignoring fluids. If it hits no block, or hits a non-solid block or netting,
                    // the candidate is kept; otherwise a new one is drawn. After 15 failed tries,
                    // the last drawn candidate goes on to the solidity check without a ray test.
                    for (int i = 0; i < 15; i++) {
                        // ClipContext takes an entity for its collision context; this throwaway
                        // item entity at the origin is never added to the level.
                        Entity fakeViewer = new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY);

                        ClipContext contextA = new ClipContext(randPos.getCenter(), pos.getCenter(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, fakeViewer);

                        if (teLevel.clip(contextA).getType() != HitResult.Type.BLOCK) {
                            break;
                        }

                        BlockState state = teLevel.getBlockState(teLevel.clip(contextA).getBlockPos());

                        if (!state.isSolid() || state.is(LongwingsBlocks.NETTING)) {
                            break;
                        }

                        randX = pos.getX() + (random.nextInt(radius * 2) - radius);
                        randY = pos.getY() + placementBasedYOffset + (random.nextInt(7));
                        randZ = pos.getZ() + (random.nextInt(radius * 2) - radius);
                        randPos = new BlockPos(randX, randY, randZ);
                        randomState = teLevel.getBlockState(randPos);
                    }

                    // A creature spawns only if the chosen block itself is not solid.
                    if (!randomState.isSolid()) {
                        // At night the moth pool and a moth entity are used; otherwise
                        // butterflies.
                        ButterflyVariant[] variantPool = teLevel.isNight() ? ButterflyVariant.getMothVariantPool() : ButterflyVariant.getButterflyVariantPool();

                        // These are parallel lists. Each variant is added rarity + bonus times to
                        // both, so one random index picks an id and its matching size with
                        // probability proportional to that weight; for example, rarity 3 with a
                        // matching fruit gives 10 entries.
                        List<String> lepidopteraWeightedList = new ArrayList<>();
                        List<EnumButterflyTraits.ButterflySizes> lepidopteraSizesWeightedList = new ArrayList<>();

                        for (int i = 0; i < variantPool.length; i++) {
                            ButterflyVariant variant = variantPool[i];

                            int brewBonus = 0;

                            // Melon matches variants with a temperature bound of 0.9 or more, and
                            // berry those with a bound of 0.4 or less. Apple matches those with a
                            // bound above 0.4 and a bound below 0.9. A variant can match more than
                            // one band.
                            boolean melonCompatible = (variant.minTemp() >= 0.9f || variant.maxTemp() >= 0.9f);
                            boolean appleCompatible = (variant.minTemp() > 0.4f || variant.maxTemp() > 0.4f) && (variant.minTemp() < 0.9f || variant.maxTemp() < 0.9f);
                            boolean berryCompatible = (variant.minTemp() <= 0.4f || variant.maxTemp() <= 0.4f);

                            if ((isMelonDriplure && melonCompatible) || (isAppleDriplure && appleCompatible) || (isBerryDriplure && berryCompatible)) {
                                brewBonus = 7;
                            }

                            for (int j = 0; j < variant.getButterflySpawnRarity() + brewBonus; j++) {
                                lepidopteraWeightedList.add(variant.getButterflyStringId());
                                lepidopteraSizesWeightedList.add(variant.getButterflySize());
                            }
                        }

                        // nextInt fails on a size of 0, so the pool needs at least one variant
                        // with positive weight.
                        int randomLepidopteraIndex = teLevel.getRandom().nextInt(lepidopteraWeightedList.size());

                        String lepidopteraStringFromPool = lepidopteraWeightedList.get(randomLepidopteraIndex);
                        EnumButterflyTraits.ButterflySizes lepidopteraSizeFromPool = lepidopteraSizesWeightedList.get(randomLepidopteraIndex);

                        ButterflyEntity lepidoptera;

                        if (teLevel.isNight()) {
                            lepidoptera = LongwingsEntityTypes.MOTH.create(teLevel);
                        }
                        else {
                            lepidoptera = LongwingsEntityTypes.BUTTERFLY.create(teLevel);
                        }

                        // The creature is placed at the horizontal center of the chosen block, at
                        // its floor height.
                        lepidoptera.moveTo(randX + 0.5f,  randY,  randZ + 0.5f);
                        lepidoptera.setVariant(lepidopteraStringFromPool);

                        // Sizes other than NORMAL and LARGER get 0.7 + r*3/9, so 0.70..0.99.
                        // NORMAL gives 0.85..1.05, and LARGER gives 0.85..1.15 after the clamp.
                        // For r = 0.6 the results are 0.90, 0.97 and 1.05.
                        float butterflySize = Math.min(1.0f, Math.max(0.7f, 0.7f + (random.nextFloat() * 3) / 9));

                        if (lepidopteraSizeFromPool == EnumButterflyTraits.ButterflySizes.NORMAL) {
                            butterflySize = Math.min(1.15f, Math.max(0.85f, 0.85f + (random.nextFloat()) / 5.0f));
                        }

                        if (lepidopteraSizeFromPool == EnumButterflyTraits.ButterflySizes.LARGER) {
                            butterflySize = Math.min(1.15f, Math.max(0.85f, 0.85f + (random.nextFloat()) / 3.0f));
                        }

                        // Rounds to two decimals; for example 0.9733 becomes 0.97.
                        lepidoptera.setSize((float) (Math.round(butterflySize * 100.0f) / 100.0));

                        teLevel.addFreshEntity(lepidoptera);

                        // After spawning, the creature paths toward a point 1.2 above the lure's
                        // base at speed 1.7.
                        lepidoptera.getNavigation().moveTo(pos.getX() + 0.5f,  pos.getY() + 1.2f,  pos.getZ() + 0.5f, 1.7f);

                        pitch = 0.5f;
                    }
                }
            }

            teLevel.playSound((Player) null, pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, SoundEvents.BOTTLE_EMPTY, SoundSource.BLOCKS, 0.9f, pitch);

            // LEVEL_DRIPLURE counts the drips left: at 1 the block reverts to the plain lure,
            // otherwise it drops by one, so a level-3 block lasts three drips.
            boolean isLastDripState = getBlockState().getValue(DripLure.LEVEL_DRIPLURE) == 1;

            if (isLastDripState) {
                BlockState driplureState = LongwingsBlocks.DRIPLURE.defaultBlockState();

                teLevel.setBlockAndUpdate(pos, driplureState);
            }
            else {
                BlockState dripState = getBlockState().setValue(DripLure.LEVEL_DRIPLURE, getBlockState().getValue(DripLure.LEVEL_DRIPLURE) - 1);

                teLevel.setBlockAndUpdate(getBlockPos(), dripState);
            }

            ticks = 0;
        }
    }
}
