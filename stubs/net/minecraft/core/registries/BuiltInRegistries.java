// Stand-in for Minecraft's BuiltInRegistries: the entity type registry alone.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    /**
     * This starts empty; Minecraft's fills it with every vanilla entity type at bootstrap.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
}
