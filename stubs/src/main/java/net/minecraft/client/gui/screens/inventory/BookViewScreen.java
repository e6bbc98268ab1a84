// Stand-in for Minecraft 1.21.1's BookViewScreen (written book screen): only its texture constant and an empty screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.resources.ResourceLocation;

public class BookViewScreen extends Screen {
    public static final ResourceLocation BOOK_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/book.png");

    public BookViewScreen() {
        super(CommonComponents.EMPTY);
    }
}
