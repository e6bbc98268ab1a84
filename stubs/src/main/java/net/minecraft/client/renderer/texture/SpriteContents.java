// Stand-in for Minecraft 1.21.1's SpriteContents (sprite image data): the sprite name only.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents {
    private final ResourceLocation name;

    /** Stand-in constructor. */
    public SpriteContents(ResourceLocation name) { this.name = name; }

    public ResourceLocation name() { return name; }
}
