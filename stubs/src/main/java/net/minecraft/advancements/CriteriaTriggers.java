// Stand-in for Minecraft 1.21.1's CriteriaTriggers (net.minecraft.advancements): the triggers used, recording calls.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();
}
