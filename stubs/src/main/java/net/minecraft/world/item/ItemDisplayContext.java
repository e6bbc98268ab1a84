// Stand-in for Minecraft 1.21.1's ItemDisplayContext (net.minecraft.world.item): where an item is drawn, with its serialized name.
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

/**
 * Unlike the real enum, this one has no codec, id lookup or first-person test.
 */
public enum ItemDisplayContext implements StringRepresentable {
    NONE(0, "none"),
    THIRD_PERSON_LEFT_HAND(1, "thirdperson_lefthand"),
    THIRD_PERSON_RIGHT_HAND(2, "thirdperson_righthand"),
    FIRST_PERSON_LEFT_HAND(3, "firstperson_lefthand"),
    FIRST_PERSON_RIGHT_HAND(4, "firstperson_righthand"),
    HEAD(5, "head"),
    GUI(6, "gui"),
    GROUND(7, "ground"),
    FIXED(8, "fixed");

    private final byte id;
    private final String name;

    ItemDisplayContext(int id, String name) {
        this.id = (byte) id;
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    public byte getId() {
        return this.id;
    }
}
