// Stand-in for Minecraft 1.21.1's LocalPlayer (the client's player): a Player in a ClientLevel.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** Stand-in constructor (the real one takes the connection, stats and recipe book). */
    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    public boolean isSpectator() { return false; }

    public boolean isCreative() { return false; }
}
