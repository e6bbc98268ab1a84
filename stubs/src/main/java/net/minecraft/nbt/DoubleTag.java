// Stand-in for Minecraft 1.21.1's DoubleTag (net.minecraft.nbt): a double tag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double value) { super(Tag.TAG_DOUBLE, value); }

    public static DoubleTag valueOf(double value) { return new DoubleTag(value); }
}
