// Stand-in for Minecraft 1.21.1's FloatTag (net.minecraft.nbt): a float tag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private FloatTag(float value) { super(Tag.TAG_FLOAT, value); }

    public static FloatTag valueOf(float value) { return new FloatTag(value); }
}
