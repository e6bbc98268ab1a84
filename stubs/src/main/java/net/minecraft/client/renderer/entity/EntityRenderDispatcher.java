// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (client renderer lookup): renderers built from EntityRenderers on demand.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** Stand-in constructor. */
    public EntityRenderDispatcher() {
    }
}
