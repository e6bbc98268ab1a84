// Stand-in for NeoForge's FMLEnvironment (net.neoforged.fml.loading): the running dist (set by StandInLauncher).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
