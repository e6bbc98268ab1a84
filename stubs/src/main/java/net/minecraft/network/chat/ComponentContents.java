// Stand-in for Minecraft 1.21.1's ComponentContents (net.minecraft.network.chat): the own text of a component.
package net.minecraft.network.chat;

public interface ComponentContents {
    /** Stand-in: the resolved plain text of these contents. */
    String resolveString();
}
