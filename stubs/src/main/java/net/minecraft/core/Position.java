// Stand-in for Minecraft 1.21.1's Position (net.minecraft.core): a double x/y/z point.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
