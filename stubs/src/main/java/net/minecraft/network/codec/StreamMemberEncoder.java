// Stand-in for Minecraft 1.21.1's StreamMemberEncoder (net.minecraft.network.codec): a value that writes itself.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buffer);
}
