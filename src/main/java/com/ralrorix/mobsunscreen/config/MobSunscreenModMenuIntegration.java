package com.ralrorix.mobsunscreen.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.neoforged.neoforge.client.gui.ConfigurationScreen;

/**
 * A {@link ModMenuApi} implementation that will open the config screen of mobsunscreen.
 */
public class MobSunscreenModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// The parent screen is passed so closing the config screen returns to the Mod Menu list.
		return screen -> new ConfigurationScreen("mobsunscreen", screen);
	}
}
