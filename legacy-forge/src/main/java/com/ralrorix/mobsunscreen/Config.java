/*
 * Builds a Forge config specification with one General section that holds two boolean switches and
 * two string lists, one of mod ids and one of full mob ids. Other code reads the current values
 * through the static GENERAL instance, and spec is the finished specification made from the same
 * builder.
 */
package com.ralrorix.mobsunscreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    /**
     * Shared builder that General writes its entries into before spec is built from it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final General GENERAL = new Config.General(BUILDER);

    /**
     * Must stay below GENERAL: static fields start in source order, so building first would give a
     * spec without the General entries.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class General {

        /**
         * When true, the event handler treats every non-player entity as listed, so the two lists
         * no longer matter.
         */
        public final ForgeConfigSpec.ConfigValue<Boolean> noMobsBurn;
        public final ForgeConfigSpec.ConfigValue<Boolean> showConsoleIDS;

        private static final List<String> defaultMods = new ArrayList<>(Collections.singletonList("iceandfire"));
        private static final List<String> defaultMobs = new ArrayList<>(Arrays.asList("minecraft:zombie", "minecraft:skeleton", "minecraft:stray"));

        public final ForgeConfigSpec.ConfigValue<List<? extends String>> mods;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> mobs;

        /**
         * Each define call adds its entry to the builder and returns the handle that is stored in
         * a final field.
         */
        public General(ForgeConfigSpec.Builder builder) {
            builder.push("General");
            this.showConsoleIDS = builder
                    .comment("If enabled your console will fill with spam showing the various types of data you will need to fine tune this config")
                    .translation("config.showConsoleIDS")
                    .define("showConsoleIDS", false);
            this.noMobsBurn = builder
                    .comment("If selected the rest of the config is pointless. Default: true")
                    .translation("config.nomobsburn")
                    .define("noMobsBurn", true);
            // The list may be empty, and each element must be a String; the supplier gives the
            // default list when no value is stored.
            this.mods = builder
                    .comment("Prevent a whole mods' mobs from burning just by specifying the modid. Comma separated and quoted list\nDefault: \"iceandfire\"")
                    .translation("config.modids")
                    .defineListAllowEmpty(Collections.singletonList("mods"), () -> defaultMods, o -> o instanceof String);
            this.mobs = builder
                    .comment("Prevent specific mods' mobs from burning just by specifying their full id for example modid:mobname.  Comma separated and quoted list\nDefault: \"minecraft:zombie\",\"minecraft:skeleton\"")
                    .translation("config.modids")
                    .defineListAllowEmpty(Collections.singletonList("mobs"), () -> defaultMobs, o -> {
                        // An element is accepted only if it is a String and
                        // ResourceLocation.m_135830_ returns true for it.
                        return o instanceof String && ResourceLocation.m_135830_((String) o);
                    });

        }
    }
}
