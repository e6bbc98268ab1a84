// Stand-in for Minecraft 1.21.1's ChatFormatting (net.minecraft): text colours and formats with their codes.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    BLACK("BLACK", '0', 0, 0), DARK_BLUE("DARK_BLUE", '1', 1, 170), DARK_GREEN("DARK_GREEN", '2', 2, 43520),
    DARK_AQUA("DARK_AQUA", '3', 3, 43690), DARK_RED("DARK_RED", '4', 4, 11141120), DARK_PURPLE("DARK_PURPLE", '5', 5, 11141290),
    GOLD("GOLD", '6', 6, 16755200), GRAY("GRAY", '7', 7, 11184810), DARK_GRAY("DARK_GRAY", '8', 8, 5592405),
    BLUE("BLUE", '9', 9, 5592575), GREEN("GREEN", 'a', 10, 5635925), AQUA("AQUA", 'b', 11, 5636095),
    RED("RED", 'c', 12, 16733525), LIGHT_PURPLE("LIGHT_PURPLE", 'd', 13, 16733695), YELLOW("YELLOW", 'e', 14, 16777045),
    WHITE("WHITE", 'f', 15, 16777215),
    OBFUSCATED("OBFUSCATED", 'k', true), BOLD("BOLD", 'l', true), STRIKETHROUGH("STRIKETHROUGH", 'm', true),
    UNDERLINE("UNDERLINE", 'n', true), ITALIC("ITALIC", 'o', true), RESET("RESET", 'r', -1, null);

    public static final char PREFIX_CODE = '\u00a7';
    private final String name;
    private final char code;
    private final boolean isFormat;
    private final int id;
    @Nullable private final Integer color;

    ChatFormatting(String name, char code, int id, @Nullable Integer color) { this(name, code, false, id, color); }
    ChatFormatting(String name, char code, boolean isFormat) { this(name, code, isFormat, -1, null); }
    ChatFormatting(String name, char code, boolean isFormat, int id, @Nullable Integer color) {
        this.name = name; this.code = code; this.isFormat = isFormat; this.id = id; this.color = color;
    }

    public int getId() { return id; }
    public boolean isFormat() { return isFormat; }
    public boolean isColor() { return !isFormat && this != RESET; }
    @Nullable public Integer getColor() { return color; }
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    @Override public String toString() { return "" + PREFIX_CODE + code; }
}
