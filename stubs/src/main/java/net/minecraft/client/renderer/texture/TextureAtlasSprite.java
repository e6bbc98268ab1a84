// Stand-in for Minecraft 1.21.1's TextureAtlasSprite (atlas sprite): its atlas and sprite name; UVs span 0..1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;

    /** Stand-in constructor (the real one takes the atlas layout). */
    public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
        this.atlasLocation = atlasLocation;
        this.contents = new SpriteContents(name);
    }

    public ResourceLocation atlasLocation() { return atlasLocation; }

    public SpriteContents contents() { return contents; }

    public float getU0() { return 0.0F; }

    public float getU1() { return 1.0F; }

    public float getV0() { return 0.0F; }

    public float getV1() { return 1.0F; }

    @Override
    public String toString() { return "TextureAtlasSprite{name='" + contents.name() + "'}"; }
}
