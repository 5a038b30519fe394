// Stand-in for Minecraft's EntityType: only its identity, which the registry keys.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
