/*
 * Lets shared logic read config values and entity-type keys through Services.PLATFORM without
 * depending on one loader's API.
 */
package com.ralrorix.mobsunscreen.platform.services;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_2960;

public interface IPlatformHelper {

	boolean printIDs();

	boolean protectAllMobs();

	List<? extends String> mobsToProtect();

	List<? extends String> modsToProtect();

	class_2960 getEntityKey(class_1299<?> entityType);
}
