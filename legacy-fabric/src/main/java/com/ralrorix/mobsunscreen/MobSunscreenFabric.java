/*
 * Registers FabricConfig with AutoConfig as TOML at mod initialization and stores the holder in a
 * static field, which stays null until onInitialize runs.
 */
package com.ralrorix.mobsunscreen;

import com.ralrorix.mobsunscreen.config.FabricConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class MobSunscreenFabric implements ModInitializer {

    public static ConfigHolder<FabricConfig> config;

    @Override
    public void onInitialize() {
        config = AutoConfig.register(FabricConfig.class, Toml4jConfigSerializer::new);
    }
}
