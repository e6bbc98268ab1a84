// Stand-in for Minecraft 1.21.1's ConsumeItemTrigger (net.minecraft.advancements.critereon): records each trigger (stand-in list `triggered`).
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    /** Stand-in: one entry per trigger call (player, copy of the stack). */
    public final List<Record> triggered = Collections.synchronizedList(new ArrayList<>());

    public void trigger(ServerPlayer player, ItemStack stack) {
        triggered.add(new Record(player, stack.copy()));
    }

    public record Record(ServerPlayer player, ItemStack stack) {}
}
