/*
 * Gives Mod Menu a factory that builds the AutoConfig settings screen for FabricConfig, with the
 * passed parent screen to return to.
 */
package com.ralrorix.mobsunscreen.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class MobSunscreenModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(FabricConfig.class, parent).get();
    }
}
