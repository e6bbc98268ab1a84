// Stand-in for Minecraft 1.21.1's AbstractContainerEventHandler (focus and drag state for containers).
package net.minecraft.client.gui.components.events;

public abstract class AbstractContainerEventHandler implements ContainerEventHandler {
    private GuiEventListener focused;
    private boolean isDragging;

    @Override
    public final boolean isDragging() { return this.isDragging; }

    @Override
    public final void setDragging(boolean dragging) { this.isDragging = dragging; }

    @Override
    public GuiEventListener getFocused() { return this.focused; }

    @Override
    public void setFocused(GuiEventListener listener) {
        if (this.focused != null) this.focused.setFocused(false);
        if (listener != null) listener.setFocused(true);
        this.focused = listener;
    }
}
