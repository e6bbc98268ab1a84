// Stand-in for Minecraft 1.21.1's WeightedRandom (net.minecraft.util.random): picks by weight.
package net.minecraft.util.random;

import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class WeightedRandom {
    public static int getTotalWeight(List<? extends WeightedEntry> entries) {
        long total = 0;
        for (WeightedEntry e : entries) total += e.getWeight().asInt();
        if (total > Integer.MAX_VALUE) throw new IllegalArgumentException("Sum of weights must be <= 2147483647");
        return (int) total;
    }

    public static <T extends WeightedEntry> Optional<T> getRandomItem(RandomSource random, List<T> entries, int totalWeight) {
        if (totalWeight < 0) throw new IllegalArgumentException("Negative total weight in getRandomItem");
        if (totalWeight == 0) return Optional.empty();
        return getWeightedItem(entries, random.nextInt(totalWeight));
    }

    public static <T extends WeightedEntry> Optional<T> getWeightedItem(List<T> entries, int index) {
        for (T e : entries) {
            index -= e.getWeight().asInt();
            if (index < 0) return Optional.of(e);
        }
        return Optional.empty();
    }

    public static <T extends WeightedEntry> Optional<T> getRandomItem(RandomSource random, List<T> entries) {
        return getRandomItem(random, entries, getTotalWeight(entries));
    }
}
