package com.renvovan.longwings.api;

import java.util.List;

import net.minecraft.world.level.biome.Biome;

/**
 * The loader-specific side of the handbook: opening its screen, sending the bookmark back to the
 * server and showing the toast for a newly recorded species. Each loader's entry point sets its
 * own through LongwingsHandler.setHandbookHandler.
 */
public interface HandbookHandler {
    /**
     * The biome is null outside the Overworld.
     */
    void openHandbookScreen(int pageNumber, boolean openedWithMainHand, boolean isBookmarked, List<String> speciesFound, Biome biome);

    void onCloseSyncData(int page, boolean openedByMainHand, boolean bookmarked);

    void tryPlayToast(boolean listUpdated, boolean isMoth, String variant);
}
