// Stand-in for Minecraft 1.21.1's ServerPlayer (net.minecraft.server.level): a Player on a ServerLevel; stand-in ctor ServerPlayer(ServerLevel).
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) this.level();
    }

    @Override
    public MinecraftServer getServer() {
        return this.serverLevel().getServer();
    }
}
