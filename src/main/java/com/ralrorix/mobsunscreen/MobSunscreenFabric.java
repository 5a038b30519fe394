/*
 * Registers the mod's common config spec through the Forge config port when Fabric initializes the
 * mod.
 */
package com.ralrorix.mobsunscreen;

import com.ralrorix.mobsunscreen.config.Config;

import fuzs.forgeconfigapiport.fabric.api.v5.ConfigRegistry;

import net.fabricmc.api.ModInitializer;
import net.neoforged.fml.config.ModConfig;

public class MobSunscreenFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		// This id matches the one the ModMenu config screen opens.
		ConfigRegistry.INSTANCE.register("mobsunscreen", ModConfig.Type.COMMON, Config.spec);
	}
}
