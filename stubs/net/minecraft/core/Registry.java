// Stand-in for Minecraft's Registry: values by their key.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> byKey = new HashMap<>();

    /** Returns the value already under the key, or else registers this one. */
    public T register(Identifier key, T value) {
        // Minecraft throws on a duplicate key instead of keeping the first value.
        return byKey.computeIfAbsent(key, k -> value);
    }

    /** Null for a value never registered. */
    public Identifier getKey(T value) {
        return byKey.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
