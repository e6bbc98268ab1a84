// Stand-in for Minecraft 1.21.1's VarInt (net.minecraft.network): 7-bit variable-length ints.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class VarInt {
    public static int read(ByteBuf buf) {
        int v = 0, i = 0;
        byte b;
        do {
            b = buf.readByte();
            v |= (b & 127) << i++ * 7;
            if (i > 5) throw new RuntimeException("VarInt too big");
        } while ((b & 128) == 128);
        return v;
    }
    public static ByteBuf write(ByteBuf buf, int v) {
        while ((v & -128) != 0) { buf.writeByte(v & 127 | 128); v >>>= 7; }
        buf.writeByte(v);
        return buf;
    }
}
