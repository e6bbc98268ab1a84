// Stand-in for Minecraft 1.21.1's ToastComponent (toast queue): records every added toast; render draws the live ones and drops hidden ones.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {
    private final Minecraft minecraft;
    private final List<Toast> added = new ArrayList<>();
    private final Map<Toast, Long> shownSince = new LinkedHashMap<>();

    public ToastComponent(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void addToast(Toast toast) {
        added.add(toast);
        shownSince.put(toast, System.currentTimeMillis());
    }

    /** Stand-in: every toast ever added, in order. */
    public List<Toast> getAddedToasts() {
        return Collections.unmodifiableList(added);
    }

    /** Stand-in: renders each live toast with the time since it was added; a toast returning HIDE is dropped. */
    public void render(GuiGraphics guiGraphics) {
        long now = System.currentTimeMillis();
        for (Toast toast : new ArrayList<>(shownSince.keySet())) {
            if (toast.render(guiGraphics, this, now - shownSince.get(toast)) == Toast.Visibility.HIDE) {
                shownSince.remove(toast);
            }
        }
    }

    public void clear() {
        shownSince.clear();
    }

    public Minecraft getMinecraft() { return this.minecraft; }

    public double getNotificationDisplayTimeMultiplier() { return 1.0D; }
}
