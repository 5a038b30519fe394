// Stand-in for NeoForge's EntityTickEvent: Pre is posted for an entity before its tick.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityTickEvent extends Event {

    /**
     * Unlike NeoForge's, this Pre cannot be cancelled.
     */
    public static class Pre extends EntityTickEvent {
        private final Entity entity;

        public Pre(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
