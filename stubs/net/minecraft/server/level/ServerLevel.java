// Stand-in for Minecraft's ServerLevel as NeoForge patches it: EntityTickEvent.Pre before each
// entity's tick; riders tick inside their vehicle's tick.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {

    public ServerLevel() {
        super(false);
    }

    public void tickNonPassenger(Entity entity) {
        tickWithPassengers(entity);
    }

    private void tickPassenger(Entity vehicle, Entity passenger) {
        tickWithPassengers(passenger);
    }

    private void tickWithPassengers(Entity entity) {
        // NeoForge also posts EntityTickEvent.Post after the tick, and a cancelled Pre skips the
        // tick.
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
        entity.tick();
        for (Entity passenger : entity.getPassengers())
            tickPassenger(entity, passenger);
    }
}
