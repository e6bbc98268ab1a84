// Stand-in for Minecraft 1.21.1's Stat (net.minecraft.stats): one statistic (type + value).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) { this.type = type; this.value = value; }

    public StatType<T> getType() { return type; }
    public T getValue() { return value; }
    @Override public String toString() { return "stat." + type.getName() + ":" + value; }
}
