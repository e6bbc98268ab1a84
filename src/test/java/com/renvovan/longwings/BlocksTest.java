/*
 * Tests block behaviour in the WorldTest world: placing and opening a glass jar, shearing netting
 * through its patterns, and how the fermented fruit block treats items, players and butterflies.
 * The helpers share one position p and a hit on its top face.
 */
package com.renvovan.longwings;

import static com.renvovan.longwings.block.LongwingsBlocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.renvovan.longwings.block.*;
import com.renvovan.longwings.block.JarPlaced.EmptyJarPlaced;
import com.renvovan.longwings.entity.LongwingsEntityTypes;
import com.renvovan.longwings.item.LongwingsItems;
import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class BlocksTest extends WorldTest {
    final BlockPos p = new BlockPos(0, 64, 0);
    final BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(p), Direction.UP, p, false);

    /**
     * Rereads the state on each call, so assertions see what the last interaction changed.
     */
    BlockState st() { return level.getBlockState(p); }

    /**
     * The stack goes into the main hand before useItemOn, so the player's hand and the passed
     * stack agree.
     */
    ItemInteractionResult use(ItemStack s) {
        player.setItemInHand(MAIN_HAND, s);
        return st().useItemOn(s, level, player, MAIN_HAND, hit);
    }

    /**
     * Height of the top of the collision shape or the outline shape, in blocks; 0.875 is 14/16.
     */
    double top(boolean collision) {
        return (collision ? st().getCollisionShape(level, p) : st().getShape(level, p)).max(Direction.Axis.Y);
    }

    @Test
    void glassJar() {
        // Stone gives the jar something to stand on; the hit below targets its top face, so the
        // jar lands at p.
        level.setBlockAndUpdate(p.below(), Blocks.STONE.defaultBlockState());
        // With yaw 180 the player faces north, and the jar is expected to face south, back toward
        // the player.
        player.setYRot(180);
        player.setItemInHand(MAIN_HAND, new ItemStack(LongwingsItems.JAR));
        LongwingsItems.JAR.useOn(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(p), Direction.UP, p.below(), false)));
        assertEquals(Direction.SOUTH, st().getValue(EmptyJarPlaced.FACING));
        assertFalse(st().getValue(EmptyJarPlaced.OPEN));
        assertEquals(0.875, top(true), 1e-9);
        assertEquals(ItemInteractionResult.SUCCESS, use(ItemStack.EMPTY));
        assertTrue(st().getValue(EmptyJarPlaced.OPEN));
        assertTrue(level.soundsPlayed.contains(SoundEvents.DECORATED_POT_PLACE));
        // Opening lowers the collision top from 0.875 to 0.75 while the outline stays at 0.875.
        assertEquals(0.75, top(true), 1e-9);
        assertEquals(0.875, top(false), 1e-9);
        ItemStack fly = new ItemStack(LongwingsItems.BUTTERFLY_ITEM);
        // A butterfly used on the open jar fails and leaves it open.
        assertEquals(ItemInteractionResult.FAIL, use(fly));
        assertTrue(st().getValue(EmptyJarPlaced.OPEN));
        use(ItemStack.EMPTY);
        use(fly);
        // After another empty-hand use and a second butterfly use, the jar must still read open.
        assertTrue(st().getValue(EmptyJarPlaced.OPEN));
    }

    @Test
    void shearsCycleNetting() {
        level.setBlockAndUpdate(p, NETTING.defaultBlockState());
        // Four shear uses step DESIGN to 1, 2, 3, then 0 (i % 4 wraps after 3); the fifth use,
        // with a bowl, must leave it at 0.
        for (int i = 1; i <= 5; i++) {
            player.setItemInHand(MAIN_HAND, new ItemStack(i < 5 ? Items.SHEARS : Items.BOWL));
            // Posted on the event bus, since the shearing is done by an event listener rather than
            // by the block.
            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, p, hit));
            assertEquals(i < 5 ? i % 4 : 0, st().getValue(NettingBlock.DESIGN));
        }
        assertTrue(level.soundsPlayed.contains(SoundEvents.SHEEP_SHEAR));
    }

    @Test
    void fruitMushSlowsFloatsAndSlides() {
        level.setBlockAndUpdate(p, FERMENTED_FRUIT_BLOCK.defaultBlockState());
        ItemEntity e = new ItemEntity(level, 0.5, 64.5, 0.5, new ItemStack(Items.APPLE));
        level.addFreshEntity(e);
        e.setDeltaMovement(0.2, -0.2, 0.2);
        // The one tick must scale horizontal speed 0.2 down to 0.15, leave the vertical at about
        // 0.0405 and clear the fall distance of 3.
        e.fallDistance = 3;
        e.tick();
        Vec3 v = e.getDeltaMovement();
        assertArrayEquals(new double[] {0.15, 0.040495F, 0.15}, new double[] {v.x, v.y, v.z}, 1e-6);
        assertEquals(0, e.fallDistance);
        player.setDeltaMovement(0, -1, 0);
        st().entityInside(level, p, player);
        // A player falling at -1 is pushed up to 0.08, while a butterfly keeps its -1.
        assertEquals(0.08, player.getDeltaMovement().y, 1e-6);
        var b = LongwingsEntityTypes.BUTTERFLY.create(level);
        b.setDeltaMovement(0, -1, 0);
        st().entityInside(level, p, b);
        assertEquals(-1, b.getDeltaMovement().y);
        var s = level.soundsPlayed;
        s.clear();
        // Three hundred calls with no movement must play no sound.
        for (int i = 0; i < 300; i++) {
            e.setDeltaMovement(0, 0, 0);
            st().entityInside(level, p, e);
        }
        assertTrue(s.isEmpty());
        // Sideways movement must bring the slide sound within 2000 calls; the cap keeps the loop
        // finite.
        for (int i = 0; i < 2000 && s.isEmpty(); i++) {
            e.setDeltaMovement(0.2, 0, 0);
            st().entityInside(level, p, e);
        }
        assertEquals(LongwingsSounds.SLIDE_ON_BRINE, s.get(0));
    }
}
