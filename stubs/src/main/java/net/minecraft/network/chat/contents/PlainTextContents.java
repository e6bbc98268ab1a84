// Stand-in for Minecraft 1.21.1's PlainTextContents (net.minecraft.network.chat.contents): literal text.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public interface PlainTextContents extends ComponentContents {
    PlainTextContents EMPTY = new LiteralContents("");

    String text();

    static PlainTextContents create(String text) { return text.isEmpty() ? EMPTY : new LiteralContents(text); }

    record LiteralContents(String text) implements PlainTextContents {
        @Override public String resolveString() { return text; }
        @Override public String toString() { return "literal{" + text + "}"; }
    }
}
