// Stand-in for Minecraft 1.21.1's Inventory (net.minecraft.world.entity.player): 36 items + 4 armour + offhand, selected slot, add with merging as real.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Keeps 36 main, 4 armour and 1 offhand stacks as one 41-slot index space (0–35, 36–39, 40). Added
 * stacks go first into the selected slot, then the offhand, then any partly filled main slot, and
 * only then into an empty one. Unlike the real Inventory, this class implements neither Container
 * nor Nameable.
 */
public class Inventory {
    private static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(this.items, this.armor, this.offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return isHotbarSlot(this.selected) ? this.items.get(this.selected) : ItemStack.EMPTY;
    }

    public static boolean isHotbarSlot(int index) {
        return index >= 0 && index < SELECTION_SIZE;
    }

    private boolean hasRemainingSpaceForItem(ItemStack destination, ItemStack origin) {
        return !destination.isEmpty() && ItemStack.isSameItemSameComponents(destination, origin)
                && destination.isStackable() && destination.getCount() < destination.getMaxStackSize();
    }

    public int getFreeSlot() {
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    public int getSlotWithRemainingSpace(ItemStack stack) {
        if (this.hasRemainingSpaceForItem(this.getItem(this.selected), stack)) {
            return this.selected;
        } else if (this.hasRemainingSpaceForItem(this.getItem(SLOT_OFFHAND), stack)) {
            return SLOT_OFFHAND;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.hasRemainingSpaceForItem(this.items.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private int addResource(ItemStack stack) {
        int i = this.getSlotWithRemainingSpace(stack);
        if (i == -1) {
            i = this.getFreeSlot();
        }
        return i == -1 ? stack.getCount() : this.addResource(i, stack);
    }

    private int addResource(int slot, ItemStack stack) {
        int count = stack.getCount();
        ItemStack existing = this.getItem(slot);
        if (existing.isEmpty()) {
            existing = stack.copyWithCount(0);
            this.setItem(slot, existing);
        }
        int room = Math.min(count, existing.getMaxStackSize() - existing.getCount());
        if (room == 0) {
            return count;
        }
        existing.grow(room);
        return count - room;
    }

    /** As real: moves the stack in (shrinking it); true when any of it went in. */
    public boolean add(ItemStack stack) {
        return this.add(-1, stack);
    }

    public boolean add(int slot, ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        if (slot == -1 && stack.isDamaged()) {
            slot = this.getFreeSlot();
            if (slot >= 0) {
                // Unlike the real method, no pop time is set on the stack placed in the slot.
                this.items.set(slot, stack.copy());
                stack.setCount(0);
                return true;
            } else if (this.player.hasInfiniteMaterials()) {
                stack.setCount(0);
                return true;
            }
            return false;
        }
        int i;
        // Nothing here catches a failure, so an exception propagates to the caller, where the real
        // method wraps it in a crash report.
        do {
            i = stack.getCount();
            if (slot == -1) {
                stack.setCount(this.addResource(stack));
            } else {
                stack.setCount(this.addResource(slot, stack));
            }
        } while (!stack.isEmpty() && stack.getCount() < i);
        if (stack.getCount() == i && this.player.hasInfiniteMaterials()) {
            stack.setCount(0);
            return true;
        }
        return stack.getCount() < i;
    }

    public int getContainerSize() {
        return this.items.size() + this.armor.size() + this.offhand.size();
    }

    private NonNullList<ItemStack> compartmentFor(int[] index) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (index[0] < list.size()) {
                return list;
            }
            index[0] -= list.size();
        }
        return null;
    }

    public ItemStack getItem(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = compartmentFor(i);
        return list == null ? ItemStack.EMPTY : list.get(i[0]);
    }

    public void setItem(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> list = compartmentFor(i);
        if (list != null) {
            list.set(i[0], stack);
        }
    }

    public ItemStack removeItem(int index, int count) {
        ItemStack stack = this.getItem(index);
        if (stack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        return stack.split(count);
    }

    public void removeItem(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.EMPTY);
                    break;
                }
            }
        }
    }

    public boolean isEmpty() {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack stack : list) {
                if (!stack.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean contains(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack s : list) {
                if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean contains(TagKey<Item> tag) {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack s : list) {
                if (!s.isEmpty() && s.is(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int countItem(Item item) {
        int n = 0;
        for (int i = 0; i < this.getContainerSize(); ++i) {
            ItemStack s = this.getItem(i);
            if (s.getItem().equals(item)) {
                n += s.getCount();
            }
        }
        return n;
    }
}
