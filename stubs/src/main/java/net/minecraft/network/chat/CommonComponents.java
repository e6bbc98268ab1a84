// Stand-in for Minecraft 1.21.1's CommonComponents (net.minecraft.network.chat): shared components.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component EMPTY = Component.empty();
    public static final Component GUI_DONE = Component.translatable("gui.done");

    public static MutableComponent space() { return Component.literal(" "); }
}
