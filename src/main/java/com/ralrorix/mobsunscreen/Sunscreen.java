/*
 * Keeps a stack of entities whose ticks have begun; each end pops the innermost and runs the rule
 * on it if it is living.
 */
package com.ralrorix.mobsunscreen;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The entities whose tick runs, stacked (a passenger's tick runs inside its vehicle's); when one's
 * tick ends, the rule runs on it.
 */
public class Sunscreen {
    private static final Deque<Entity> ticking = new ArrayDeque<>();

    public static void beginTick(Entity entity, boolean nonPassenger) {
        ticking.push(entity);
    }

    /**
     * An endTick without a matching beginTick throws NoSuchElementException, as popping an empty
     * ArrayDeque does.
     */
    public static void endTick() {
        if (ticking.pop() instanceof LivingEntity livingEntity)
            CommonClass.onEntityUpdate(livingEntity);
    }
}
