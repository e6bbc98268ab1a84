// Stand-in for Minecraft 1.21.1's RandomSource (net.minecraft.util): seeded random numbers.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.RandomSupport;

public interface RandomSource {
    static RandomSource create() { return create(RandomSupport.generateUniqueSeed()); }
    static RandomSource create(long seed) { return new LegacyRandomSource(seed); }
    static RandomSource createNewThreadLocalInstance() { return create(); }
    static RandomSource createThreadSafe() { return create(); }

    RandomSource fork();
    void setSeed(long seed);
    int nextInt();
    int nextInt(int bound);
    default int nextInt(int origin, int bound) {
        if (origin >= bound) throw new IllegalArgumentException("bound - origin is non positive");
        return origin + nextInt(bound - origin);
    }
    default int nextIntBetweenInclusive(int origin, int bound) { return origin + nextInt(bound - origin + 1); }
    long nextLong();
    boolean nextBoolean();
    float nextFloat();
    double nextDouble();
    double nextGaussian();
    default double triangle(double center, double spread) { return center + spread * (nextDouble() - nextDouble()); }
    default void consumeCount(int count) { for (int i = 0; i < count; i++) nextInt(); }
}
