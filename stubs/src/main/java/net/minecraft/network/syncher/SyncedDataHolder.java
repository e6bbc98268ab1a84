// Stand-in for Minecraft 1.21.1's SyncedDataHolder (net.minecraft.network.syncher): the change callback.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> key);
}
