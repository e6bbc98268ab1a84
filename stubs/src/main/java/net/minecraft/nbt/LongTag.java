// Stand-in for Minecraft 1.21.1's LongTag (net.minecraft.nbt): a long tag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private LongTag(long value) { super(Tag.TAG_LONG, value); }

    public static LongTag valueOf(long value) { return new LongTag(value); }
}
