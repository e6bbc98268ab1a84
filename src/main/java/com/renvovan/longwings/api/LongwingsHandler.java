package com.renvovan.longwings.api;

import net.minecraft.world.level.biome.Biome;

/**
 * Holds the two handlers that the loader's entry point sets, so shared code can reach them
 * without knowing the loader.
 */
public class LongwingsHandler {
    private static BiomeHandler biomeHandler;
    private static HandbookHandler handbookHandler;

    public static void setBiomeHandler(BiomeHandler handler) {
        biomeHandler = handler;
    }

    public static void setHandbookHandler(HandbookHandler handler) {
        handbookHandler = handler;
    }

    public static HandbookHandler getHandbookHandler() {
        return handbookHandler;
    }

    /**
     * A null biome (the handbook opened outside the Overworld) reads as 0, so the handbook still
     * opens; its pages then draw the ranges without the biome markers.
     */
    public static float getBiomeTemperature(Biome biome) {
        return biome == null ? 0.0F : biomeHandler.getBiomeTemperature(biome);
    }

    public static float getBiomeHumidity(Biome biome) {
        return biome == null ? 0.0F : biomeHandler.getBiomeHumidity(biome);
    }
}
