/*
 * Builds a NeoForge common config with a General section holding two string lists, mod namespaces
 * and full mob ids, and answers whether an entity type id matches either list. GENERAL must be
 * constructed before spec is built, because both share BUILDER and the spec only contains entries
 * pushed before build() runs, so these two static fields must keep this textual order.
 */
package com.ralrorix.mobsunscreen.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static class General {

        private static final List<String> defaultMods = new ArrayList<>(List.of("dmonsters"));
        private static final List<String> defaultMobs = new ArrayList<>(List.of("minecraft:skeleton", "minecraft:zombie"));

        public final ModConfigSpec.ConfigValue<List<? extends String>> mods;
        public final ModConfigSpec.ConfigValue<List<? extends String>> mobs;

        public General(ModConfigSpec.Builder builder) {
            builder.push("General");

            mods = builder.comment("A global setting. If you specify a mod here, you don't have to specify individual mobs later. Default: \"dmonsters\"")
                    .translation("config.modids")
                    .defineListAllowEmpty(List.of("mods"), () -> defaultMods, () -> "", o -> o instanceof String);
            mobs = builder.comment("Specific mobs that should have sunscreen applied. If the mod the mob belongs to is specified above this will be pointless. The format is modid:mobname all lowercase. Default: \"minecraft:skeleton\",\"minecraft:zombie\"")
                    .translation("config.modids")
                    .defineListAllowEmpty(List.of("mobs"), () -> defaultMobs, () -> "", o -> o instanceof String string && Identifier.tryParse(string) != null);

            builder.pop();
        }
    }

    public static final General GENERAL = new General(BUILDER);
    public static final ModConfigSpec spec = BUILDER.build();

    public static boolean isSunscreened(Identifier mobId) {
        // A null id is treated as not sunscreened.
        if (mobId == null) {
            return false;
        }
        List<? extends String> mobs = GENERAL.mobs.get();
        List<? extends String> mods = GENERAL.mods.get();
        // Either list can match: "minecraft:zombie" matches the mobs list by its full string,
        // while any id in the "dmonsters" namespace matches the mods list through getNamespace().
        return mobs.contains(mobId.toString()) || mods.contains(mobId.getNamespace());
    }

}
