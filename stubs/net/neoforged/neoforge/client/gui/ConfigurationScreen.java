// Stand-in for NeoForge's ConfigurationScreen: shows, as text lines, the values of the configs
// registered under a mod id; keeps the screen to go back to.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.config.ModConfig;

/**
 * NeoForge's constructor takes a ModContainer rather than a mod id string.
 */
public class ConfigurationScreen extends Screen {
    private final Screen parent;

    public ConfigurationScreen(String modId, Screen parent) {
        super(modId);
        this.parent = parent;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getTitle() + " config (back to " + parent.getTitle() + ")");
        ModConfig.REGISTERED.forEach((fileName, spec) -> {
            if (fileName.startsWith(getTitle() + "-"))
                spec.getValues().forEach(value -> text.append("\n  ").append(value));
        });
        return text.toString();
    }
}
