// Stand-in for Minecraft 1.21.1's RenderBuffers (client buffer holder): one recording BufferSource.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /** Stand-in constructor. */
    public RenderBuffers() {
    }

    public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
}
