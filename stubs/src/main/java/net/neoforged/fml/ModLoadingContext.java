// Stand-in for NeoForge's ModLoadingContext (net.neoforged.fml): the container being loaded.
package net.neoforged.fml;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private ModContainer activeContainer;

    public static ModLoadingContext get() { return INSTANCE; }

    public ModContainer getActiveContainer() {
        if (activeContainer == null) throw new IllegalStateException("No active mod container (the stand-in launcher sets it)");
        return activeContainer;
    }

    /** Stand-in: set by StandInLauncher. */
    public void setActiveContainer(ModContainer container) { this.activeContainer = container; }
}
