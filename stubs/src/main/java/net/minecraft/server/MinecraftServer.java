// Stand-in for Minecraft 1.21.1's MinecraftServer: runs submitted tasks at once and knows its levels.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer implements Executor {
    private final List<ServerLevel> levels = new ArrayList<>();
    private int tickCount;

    /** Stand-in ctor. */
    public MinecraftServer() {
    }

    /** Runs the task at once, on the calling thread. */
    @Override
    public void execute(Runnable task) { task.run(); }

    public boolean isSameThread() { return true; }

    /** Stand-in: called by the ServerLevel ctor. */
    public void addLevel(ServerLevel level) { levels.add(level); }

    @Nullable
    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        for (ServerLevel l : levels) if (l.dimension() == dimension || l.dimension().equals(dimension)) return l;
        return null;
    }

    public ServerLevel overworld() {
        ServerLevel l = getLevel(Level.OVERWORLD);
        return l != null ? l : levels.isEmpty() ? null : levels.get(0);
    }
}
