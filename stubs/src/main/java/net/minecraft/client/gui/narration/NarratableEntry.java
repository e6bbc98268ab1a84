// Stand-in for Minecraft 1.21.1's NarratableEntry (narration source): a marker; narration is not modelled.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
