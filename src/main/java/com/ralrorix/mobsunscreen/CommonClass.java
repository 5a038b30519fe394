package com.ralrorix.mobsunscreen;

import com.ralrorix.mobsunscreen.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CommonClass {

    /**
     * Runs every tick for each living entity and clears fire on configured mobs that are under
     * open sky in daylight; players are never affected.
     */
    public static void onEntityUpdate(LivingEntity e) {
        Level level = e.level();
        // Fire state is changed on the server only, so client copies are left alone.
        if(level.isClientSide())
            return;
        if(e instanceof Player)
            return;
        // Acts only in daylight.
        if(level.isDarkOutside())
            return;
        // A registry key such as "minecraft:zombie"; a null key makes isSunscreened return false.
        Identifier fullId = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType());
        if(Config.isSunscreened(fullId)) {
            BlockPos blockpos = e.blockPosition();
            // If the block at blockpos is not air, check the block above blockpos
            if (!level.getBlockState(blockpos).isAir())
                blockpos = blockpos.above();
            // If blockpos is in direct sight of the sun, and the entity is on fire, and the entity is not in lava, then extinguish the fire
            if(
                level.canSeeSky(blockpos)
                    && e.isOnFire()
                    && !e.isInLava()
            ) e.clearFire();
        }
    }

}
