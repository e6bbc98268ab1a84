// Stand-in for Minecraft 1.21.1's Fluid: identity plus its default FluidState.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluid {
    private final ResourceLocation id;
    private final FluidState defaultState;

    /** Stand-in ctor: the fluid's id (used for fluid tags). */
    protected Fluid(ResourceLocation id, boolean empty) {
        this.id = id;
        this.defaultState = new FluidState(this, empty);
    }

    public final FluidState defaultFluidState() { return defaultState; }

    /** Stand-in: the fluid's id. */
    public ResourceLocation standInId() { return id; }

    @Override
    public String toString() { return "Fluid{" + id + "}"; }
}
