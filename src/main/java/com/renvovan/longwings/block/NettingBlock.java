package com.renvovan.longwings.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Netting with a pattern. Shears step DESIGN to the next pattern and wrap after the last one
 * (EventsNeoForge.rightClick).
 */
public class NettingBlock extends Block {

    public static final IntegerProperty DESIGN = IntegerProperty.create("design", 0, 3);

    public NettingBlock(Properties properties) {
        super(properties);
        // Placed netting starts with the first pattern.
        this.registerDefaultState(this.stateDefinition.any().setValue(DESIGN, 0));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(DESIGN);
    }
}
