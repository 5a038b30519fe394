/*
 * Clears a protected mob's fire on each tick it is called for. The entity type's key is matched
 * against the protect-all flag, the namespace list or the full-ID list, and only after one matches
 * are the world and entity checks run before method_5646 is called.
 */
package com.ralrorix.mobsunscreen;

import com.ralrorix.mobsunscreen.platform.Services;

import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

public class CommonClass {
	
	public static void onMobTick(class_1309 entity) {
		class_2960 mobres = Services.PLATFORM.getEntityKey(entity.method_5864());
    	boolean everything = Services.PLATFORM.protectAllMobs();
    	boolean modscontain = Services.PLATFORM.modsToProtect().contains(mobres.method_12836());
    	// Compares the whole key string, so a config entry must equal it exactly, as
    	// "minecraft:zombie" does in the default list.
    	boolean mobscontain = Services.PLATFORM.mobsToProtect().contains(mobres.toString());

		if (everything || modscontain || mobscontain) {
            class_2338 pos = class_2338.method_49637(entity.method_23317(), entity.method_23320(), entity.method_23321());
            // Put out fires caused by daylight, but leave mobs burning in lava alone
            if (entity.method_37908().method_8530() && entity.method_37908().method_8311(pos) && entity.method_5809() && !entity.method_5771()) {
                entity.method_5646();
            }
        }
	}
}
