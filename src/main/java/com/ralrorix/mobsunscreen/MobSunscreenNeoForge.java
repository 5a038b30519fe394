/*
 * Mod entry point: the constructor registers the common config spec and subscribes a listener
 * that, before each entity tick, hands living entities to CommonClass.onEntityUpdate for the
 * sunlight-fire check.
 */
package com.ralrorix.mobsunscreen;

import com.ralrorix.mobsunscreen.config.Config;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@Mod("mobsunscreen")
public class MobSunscreenNeoForge {
    public MobSunscreenNeoForge(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, Config.spec);
        NeoForge.EVENT_BUS.addListener(this::onEntityTick);
    }

    public void onEntityTick(EntityTickEvent.Pre e) {
        // Only LivingEntity instances are forwarded; every other entity type is ignored.
        if (e.getEntity() instanceof LivingEntity livingEntity)
            CommonClass.onEntityUpdate(livingEntity);
    }
}
