/*
 * Tests sugar water and brine bowls: drinking effects that depend on how many butterflies and
 * moths are near, placed bowl blocks that scoop into and pour from held bowls, and brine drips.
 * Entities come from spawn, effect lengths from dur and the drink's count message from msg.
 */
package com.renvovan.longwings;

import static com.renvovan.longwings.entity.LongwingsEntityTypes.*;
import static com.renvovan.longwings.item.LongwingsItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.ItemInteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renvovan.longwings.block.*;
import com.renvovan.longwings.effect.LongwingsEffects;
import net.minecraft.core.*;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class BowlTest extends WorldTest {
    final BlockPos p = new BlockPos(0, 64, 0);

    void spawn(EntityType<?> t, int n) {
        // Runs exactly n times; each entity lands two blocks along x from the player, and n of 0
        // spawns none.
        while (n-- > 0) {
            var e = t.create(level);
            e.moveTo(player.getX() + 2, player.getY(), player.getZ());
            level.addFreshEntity(e);
        }
    }

    /**
     * Remaining ticks of the effect, or 0 when the player lacks it.
     */
    int dur(String id) {
        var e = player.getEffect(LongwingsEffects.getEffectHolder(id));
        return e == null ? 0 : e.getDuration();
    }

    /**
     * Newest action-bar message; the list must not be empty.
     */
    String msg() { return player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString(); }

    ItemInteractionResult use(ItemStack s) {
        player.setItemInHand(MAIN_HAND, s);
        return level.getBlockState(p).useItemOn(s, level, player, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(p), Direction.UP, p, false));
    }

    ItemStack hand() { return player.getItemInHand(MAIN_HAND); }

    boolean at(Block b) { return level.getBlockState(p).is(b); }

    @Test
    void drinkingSugarWater() {
        spawn(BUTTERFLY, 10);
        spawn(MOTH, 10);
        player.setItemInHand(MAIN_HAND, new ItemStack(SUGAR_WATER_BOWL));
        // Starts drinking, then ticks the level until the player stops using the item, at most 30
        // ticks.
        hand().use(level, player, MAIN_HAND);
        for (int i = 0; i < 30 && player.isUsingItem(); i++) level.tick(() -> true);
        assertTrue(hand().is(Items.BOWL));
        assertEquals(3205, dur("grace_of_the_butterflies"));
        assertEquals(3205, dur("seed_sniffer"));
        // The message ends with the count and the threshold: 20 insects against 10.
        assertTrue(msg().endsWith(" : 20/10"));
    }

    @Test
    void drinkEffectsByCount() {
        spawn(BUTTERFLY, 9);
        SUGAR_WATER_BOWL.finishUsingItem(new ItemStack(SUGAR_WATER_BOWL), level, player);
        assertTrue(msg().endsWith(" : 9/10"));
        // Nine butterflies fall short of 10, so no grace effect.
        assertEquals(0, dur("grace_of_the_butterflies"));
        spawn(MOTH, 1);
        SUGAR_WATER_BOWL.finishUsingItem(new ItemStack(SUGAR_WATER_BOWL), level, player);
        // One moth brings the count to 10, so moths count toward the threshold.
        assertEquals(3205, dur("grace_of_the_butterflies"));
        spawn(BUTTERFLY, 10);
        SUGAR_WATER_BOWL.finishUsingItem(new ItemStack(SUGAR_WATER_BOWL), level, player);
        // With 20 counted the expected duration is 3205 + 140 * 19 = 5865 ticks.
        assertEquals(3205 + 140 * 19, dur("grace_of_the_butterflies"));
        // Seed sniffer stays at 0 here, unlike the first test, where ten of the twenty were moths.
        assertEquals(0, dur("seed_sniffer"));
        int n = player.actionBarMessages.size();
        BERRY_BRINE_BOWL.finishUsingItem(new ItemStack(BERRY_BRINE_BOWL), level, player);
        // Berry brine adds no action-bar message.
        assertEquals(n, player.actionBarMessages.size());
    }

    @Test
    void scoopingAndPouring() {
        level.setBlockAndUpdate(p, LongwingsBlocks.BOWL.defaultBlockState());
        // The feeder bowl empties into the placed bowl, making a dirt bowl and handing back a
        // plain bowl.
        assertEquals(SUCCESS, use(new ItemStack(BUTTERFLY_FEEDER_BOWL)));
        assertTrue(at(LongwingsBlocks.DIRT_BOWL) && hand().is(Items.BOWL));
        use(new ItemStack(SUGAR_WATER_BOWL));
        assertTrue(at(LongwingsBlocks.SUGAR_WATER_BOWL) && hand().is(Items.BOWL));
        // From a stack of two bowls one is used up, and the filled sugar water bowl goes to the
        // inventory.
        use(new ItemStack(Items.BOWL, 2));
        assertTrue(at(LongwingsBlocks.DIRT_BOWL) && hand().getCount() == 1);
        assertEquals(1, player.getInventory().countItem(SUGAR_WATER_BOWL));
        // A plain bowl takes the feeder contents back, leaving an empty placed bowl.
        use(new ItemStack(Items.BOWL));
        assertTrue(at(LongwingsBlocks.BOWL) && hand().is(BUTTERFLY_FEEDER_BOWL));
    }

    @Test
    void brineFullnessAndDrips() {
        level.setBlockAndUpdate(p, LongwingsBlocks.BERRY_BRINE_BOWL.defaultBlockState());
        use(new ItemStack(Items.BOWL));
        assertTrue(hand().is(BERRY_BRINE_BOWL));
        use(hand()); // poured back, it stays brine
        assertTrue(at(LongwingsBlocks.BERRY_BRINE_BOWL) && hand().is(Items.BOWL));
        BlockState s = LongwingsBlocks.SUGAR_WATER_BOWL.defaultBlockState();
        level.setBlockAndUpdate(p, s.setValue(BowlPlaced.LEVEL_BOWL_PLACED, 3));
        // At LEVEL_BOWL_PLACED 3 a plain bowl gets PASS_TO_DEFAULT_BLOCK_INTERACTION instead of
        // scooping.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(new ItemStack(Items.BOWL)));
        var ps = clientLevel.particlesAdded;
        // animateTick runs on the client level; 300 tries are enough for a drip with nothing
        // below.
        for (int i = 0; i < 300 && ps.isEmpty(); i++) s.getBlock().animateTick(s, clientLevel, p, clientLevel.random);
        assertFalse(ps.isEmpty());
        ps.clear();
        clientLevel.setBlockAndUpdate(p.below(), Blocks.STONE.defaultBlockState());
        // With stone below, 300 tries must add no particle.
        for (int i = 0; i < 300; i++) s.getBlock().animateTick(s, clientLevel, p, clientLevel.random);
        assertTrue(ps.isEmpty());
    }
}
