// Stand-in for Minecraft 1.21.1's RandomSource (net.minecraft.util): seeded random numbers.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.RandomSupport;

public interface RandomSource {
    static RandomSource create() { return create(RandomSupport.generateUniqueSeed()); }
    static RandomSource create(long seed) { return new LegacyRandomSource(seed); }

    RandomSource fork();
    void setSeed(long seed);
    int nextInt();
    int nextInt(int bound);
    default int nextInt(int origin, int bound) {
        if (origin >= bound) throw new IllegalArgumentException("bound - origin is non positive");
        return origin + nextInt(bound - origin);
    }
    long nextLong();
    boolean nextBoolean();
    float nextFloat();
    double nextDouble();
    double nextGaussian();
}
