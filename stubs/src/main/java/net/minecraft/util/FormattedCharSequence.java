// Stand-in for Minecraft 1.21.1's FormattedCharSequence (net.minecraft.util): display-ordered text; the stand-in keeps its plain string.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
    FormattedCharSequence EMPTY = () -> "";

    /** Stand-in: the plain text of this sequence. */
    String getString();

    static FormattedCharSequence forward(String text, Style style) { return () -> text; }
    static FormattedCharSequence composite(FormattedCharSequence... parts) {
        return () -> { StringBuilder sb = new StringBuilder(); for (FormattedCharSequence p : parts) sb.append(p.getString()); return sb.toString(); };
    }
    static FormattedCharSequence composite(java.util.List<FormattedCharSequence> parts) { return composite(parts.toArray(new FormattedCharSequence[0])); }
}
