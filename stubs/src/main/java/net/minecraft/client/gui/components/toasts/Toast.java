// Stand-in for Minecraft 1.21.1's Toast (corner notification): render returns SHOW or HIDE; default size 160x32.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphics;

public interface Toast {
    Object NO_TOKEN = new Object();
    int SLOT_HEIGHT = 32;

    Visibility render(GuiGraphics guiGraphics, ToastComponent toastComponent, long timeSinceLastVisible);

    default int width() { return 160; }

    default int height() { return 32; }

    enum Visibility {
        SHOW,
        HIDE
    }
}
