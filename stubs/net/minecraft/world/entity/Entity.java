// Stand-in for Minecraft's Entity: type, level, block position, riders and fire; a tick burns one fire tick.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final List<Entity> passengers = new ArrayList<>();
    private BlockPos position = new BlockPos(0, 0, 0);
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return position; }
    public void setPos(BlockPos position) { this.position = position; }
    public List<Entity> getPassengers() { return passengers; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void clearFire() { remainingFireTicks = 0; }
    public boolean isInLava() { return level.getBlockState(position) == BlockState.LAVA; }

    public void startRiding(Entity vehicle) { vehicle.passengers.add(this); }

    /**
     * Only the fire drops, by one; Minecraft's tick also moves the entity and deals fire damage.
     */
    public void tick() {
        if (remainingFireTicks > 0)
            remainingFireTicks--;
    }
}
