// Stand-in for Minecraft 1.21.1's ClientLevel (the client's level): a client-side Level with the stand-in storage.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** Stand-in constructor (the real one takes the connection and level data). */
    public ClientLevel() {
        super(true);
    }
}
