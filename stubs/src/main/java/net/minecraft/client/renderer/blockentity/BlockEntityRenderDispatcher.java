// Stand-in for Minecraft 1.21.1's BlockEntityRenderDispatcher (client block entity renderers): an empty holder.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
    /** Stand-in constructor. */
    public BlockEntityRenderDispatcher() {
    }
}
