// Stand-in for Minecraft's Screen: a title, nothing drawn.
package net.minecraft.client.gui.screens;

public class Screen {
    private final String title;

    /**
     * The title is a plain String here; Minecraft's Screen takes a text Component.
     */
    public Screen(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
