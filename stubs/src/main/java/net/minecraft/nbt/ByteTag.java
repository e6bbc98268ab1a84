// Stand-in for Minecraft 1.21.1's ByteTag (net.minecraft.nbt): a byte tag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private ByteTag(byte value) { super(Tag.TAG_BYTE, value); }

    public static ByteTag valueOf(byte value) { return new ByteTag(value); }
    public static ByteTag valueOf(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }
}
