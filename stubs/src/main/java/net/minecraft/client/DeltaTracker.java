// Stand-in for Minecraft 1.21.1's DeltaTracker (frame timing): partial ticks; Timer holds a settable value.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DefaultValue(0.0F);
    DeltaTracker ONE = new DefaultValue(1.0F);

    float getGameTimeDeltaTicks();

    float getGameTimeDeltaPartialTick(boolean runsNormally);

    float getRealtimeDeltaTicks();

    record DefaultValue(float value) implements DeltaTracker {
        @Override
        public float getGameTimeDeltaTicks() { return value; }

        @Override
        public float getGameTimeDeltaPartialTick(boolean runsNormally) { return value; }

        @Override
        public float getRealtimeDeltaTicks() { return value; }
    }

    class Timer implements DeltaTracker {
        /** Stand-in: the partial tick every getter returns (0 by default). */
        public float partialTick;

        @Override
        public float getGameTimeDeltaTicks() { return 1.0F; }

        @Override
        public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }

        @Override
        public float getRealtimeDeltaTicks() { return 1.0F; }
    }
}
