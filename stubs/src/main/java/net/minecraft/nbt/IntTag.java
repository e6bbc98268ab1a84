// Stand-in for Minecraft 1.21.1's IntTag (net.minecraft.nbt): a int tag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private IntTag(int value) { super(Tag.TAG_INT, value); }

    public static IntTag valueOf(int value) { return new IntTag(value); }
}
