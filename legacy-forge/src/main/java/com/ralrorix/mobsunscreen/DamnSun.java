/*
 * Handles every living-entity update on the Forge event bus, skips players, and checks the
 * entity's id against the Config.GENERAL settings. If the entity matches and every nested check
 * passes, it calls m_20095_ on the entity.
 */
package com.ralrorix.mobsunscreen;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamnSun {

    @SubscribeEvent
    public static void entityUpdate(LivingEvent.LivingUpdateEvent event) {
        // Players leave before any config lookup or logging.
        if (event.getEntity() instanceof Player) {
            return;
        }
        LivingEntity entity = event.getEntityLiving();
        Level world = entity.m_20193_();
        boolean day = world.m_46461_();
        String fullId = entity.m_20078_();
        // This is only checked when the JVM runs with assertions enabled.
        assert fullId != null;
        // For "minecraft:zombie" this gives ["minecraft", "zombie"], so id[0] is the mod id; an id
        // with no colon leaves the whole string in id[0].
        String[] id = fullId.split(":");
        if (Config.GENERAL.showConsoleIDS.get()) {
            MobSunscreen.LOGGER.debug("entity id is " + fullId);
            MobSunscreen.LOGGER.debug("mod id is " + id[0]);
        }
        // Put out a burning mob that stands under open sky during the day, unless it is in lava
        if (Config.GENERAL.noMobsBurn.get()
                || Config.GENERAL.mods.get().contains(id[0])
                || Config.GENERAL.mobs.get().contains(fullId)) {
            // The four nested checks run only after the config test passes, and m_20095_ is called
            // only when all of them succeed.
            if (day) {
                if (entity.f_19853_.m_45527_(entity.m_142538_())) {
                    if (entity.m_6060_()) {
                        if (!entity.m_20077_()) {
                            entity.m_20095_();
                        }
                    }
                }
            }
        }
    }
}
