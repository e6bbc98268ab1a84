// Stand-in for Minecraft 1.21.1's ShortTag (net.minecraft.nbt): a short tag.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private ShortTag(short value) { super(Tag.TAG_SHORT, value); }

    public static ShortTag valueOf(short value) { return new ShortTag(value); }
}
