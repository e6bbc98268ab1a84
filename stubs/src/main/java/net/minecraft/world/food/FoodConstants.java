// Stand-in for Minecraft 1.21.1's FoodConstants (net.minecraft.world.food): the food numbers and the saturation formula.
package net.minecraft.world.food;

public class FoodConstants {

    public static float saturationByModifier(int nutrition, float saturationModifier) {
        return (float) nutrition * saturationModifier * 2.0F;
    }
}
