// Stand-in for Minecraft 1.21.1's CollisionContext: empty or entity-bound.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext empty() { return EntityCollisionContext.EMPTY; }

    static CollisionContext of(Entity entity) { return entity == null ? empty() : new EntityCollisionContext(entity); }

    boolean isDescending();
}
