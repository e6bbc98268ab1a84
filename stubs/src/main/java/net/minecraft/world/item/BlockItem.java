// Stand-in for Minecraft 1.21.1's BlockItem (net.minecraft.world.item): places its block's placement state, then uses one item.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turns a use on a block into a placement: it checks the context, asks the block for a state, sets
 * that state with flags 11 and takes one item from the hand. Unlike the real getPlacementState,
 * the state is not checked for survival or entity collision before it is set.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Stand-in for the registry callback that fills Item.BY_BLOCK.
        BY_BLOCK.putIfAbsent(block, this);
    }

    public Block getBlock() {
        return this.block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        return this.place(new BlockPlaceContext(context));
    }

    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) {
            return InteractionResult.FAIL;
        }
        BlockPlaceContext placeContext = this.updatePlacementContext(context);
        if (placeContext == null) {
            return InteractionResult.FAIL;
        }
        BlockState state = this.getPlacementState(placeContext);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        if (!this.placeBlock(placeContext, state)) {
            return InteractionResult.FAIL;
        }
        Level level = placeContext.getLevel();
        Player player = placeContext.getPlayer();
        ItemStack stack = placeContext.getItemInHand();
        // Stand-in: no setPlacedBy call and no place sound.
        stack.consume(1, player);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Nullable
    public BlockPlaceContext updatePlacementContext(BlockPlaceContext context) {
        return context;
    }

    @Nullable
    protected BlockState getPlacementState(BlockPlaceContext context) {
        return this.getBlock().getStateForPlacement(context);
    }

    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        return context.getLevel().setBlock(context.getClickedPos(), state, 11);
    }

    @Override
    public String getDescriptionId() {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(this.block);
        return key == null ? super.getDescriptionId() : "block." + key.getNamespace() + "." + key.getPath().replace('/', '.');
    }
}
