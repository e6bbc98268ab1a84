// Stand-in for Minecraft 1.21.1's Weight (net.minecraft.util.random): a non-negative int weight.
package net.minecraft.util.random;

public class Weight {
    public static final Weight ONE = new Weight(1);
    private final int value;

    private Weight(int value) { this.value = value; }

    public static Weight of(int value) {
        if (value < 0) throw new IllegalArgumentException("Weight should be >= 0");
        return value == 1 ? ONE : new Weight(value);
    }

    public int asInt() { return value; }
    @Override public String toString() { return Integer.toString(value); }
}
