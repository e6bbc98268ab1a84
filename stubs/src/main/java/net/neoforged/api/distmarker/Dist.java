// Stand-in for NeoForge's Dist (net.neoforged.api.distmarker): physical client or dedicated server.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
