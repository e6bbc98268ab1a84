// Stand-in for Minecraft 1.21.1's Font (client text renderer): a fixed 6-pixel advance per character and 9-pixel lines.
package net.minecraft.client.gui;

public class Font {

    /** Stand-in constructor. */
    public Font() {
    }

    public int width(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
