// Stand-in for Minecraft 1.21.1's PathNavigation (net.minecraft.world.entity.ai.navigation): no pathfinding; moveTo stores a target point and tick steers the move control straight at it until reached.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    /** Distance at which the target counts as reached. */
    protected static final double REACHED_DISTANCE = 0.05;

    protected final Mob mob;
    protected final Level level;
    protected double speedModifier;
    protected int tick;
    @Nullable
    protected Vec3 target;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speedModifier = speed;
        return true;
    }

    public boolean moveTo(double x, double y, double z, int accuracy, double speed) {
        return this.moveTo(x, y, z, speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return this.moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
    }

    /** Each tick: on arrival (within REACHED_DISTANCE) stop and halt the mob's motion; else set the move control's wanted point to the target. */
    public void tick() {
        ++this.tick;
        if (this.target == null) {
            return;
        }
        if (this.mob.position().distanceTo(this.target) < REACHED_DISTANCE) {
            this.stop();
            this.mob.setDeltaMovement(0.0, 0.0, 0.0);
            return;
        }
        this.mob.getMoveControl().setWantedPosition(this.target.x, this.target.y, this.target.z, this.speedModifier);
    }

    public boolean isDone() {
        return this.target == null;
    }

    public boolean isInProgress() {
        return !this.isDone();
    }

    public void stop() {
        this.target = null;
    }

    public void setCanFloat(boolean canSwim) {
        this.canFloat = canSwim;
    }

    public boolean canFloat() {
        return this.canFloat;
    }
}
