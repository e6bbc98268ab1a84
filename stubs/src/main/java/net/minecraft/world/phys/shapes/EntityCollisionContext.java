// Stand-in for Minecraft 1.21.1's EntityCollisionContext: keeps the entity (null for the empty context).
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
    protected static final CollisionContext EMPTY = new EntityCollisionContext(null);
    @Nullable
    private final Entity entity;

    protected EntityCollisionContext(@Nullable Entity entity) {
        this.entity = entity;
    }

    @Override
    public boolean isDescending() { return false; }

    @Nullable
    public Entity getEntity() { return entity; }
}
