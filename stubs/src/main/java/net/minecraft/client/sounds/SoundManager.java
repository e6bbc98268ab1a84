// Stand-in for Minecraft 1.21.1's SoundManager (client sound engine): records every played sound in `played`.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    /** Stand-in: every sound played, in order. */
    public final List<SoundInstance> played = new ArrayList<>();

    /** Stand-in constructor. */
    public SoundManager() {
    }

    public void play(SoundInstance sound) {
        played.add(sound);
    }

    public void stop(SoundInstance sound) {
    }
}
