// Stand-in for Minecraft 1.21.1's FormattedText (net.minecraft.network.chat): text that can be read as a plain string.
package net.minecraft.network.chat;

public interface FormattedText {
    FormattedText EMPTY = () -> "";

    String getString();

    static FormattedText of(String text) { return () -> text; }
    static FormattedText of(String text, Style style) { return () -> text; }
    static FormattedText composite(FormattedText... parts) {
        return () -> { StringBuilder sb = new StringBuilder(); for (FormattedText p : parts) sb.append(p.getString()); return sb.toString(); };
    }
    static FormattedText composite(java.util.List<? extends FormattedText> parts) { return composite(parts.toArray(new FormattedText[0])); }
}
