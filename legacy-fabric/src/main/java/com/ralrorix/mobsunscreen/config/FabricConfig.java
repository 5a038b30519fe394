/*
 * Declares the mobsunscreen config, with every option nested in one collapsible General section so
 * the settings screen shows them as a single group.
 */
package com.ralrorix.mobsunscreen.config;

import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "mobsunscreen")
public class FabricConfig implements ConfigData {

    @ConfigEntry.Gui.CollapsibleObject
    public General general = new General();

    public static class General {

        @Comment("Print all found mob IDS to the console, will cause spam")
        public boolean printIDs = false;

        @Comment("Protects all mobs from fire")
        public boolean protectAllMobs = false;

        /**
         * Each entry is a namespace, so one entry covers every mob with that namespace; the
         * default is an immutable List.of value.
         */
        @Comment("Protects these mods from fire " + "(any mobs with these namespaces)")
        public List<String> mods = List.of("iceandfire");

        /**
         * Entries need the full namespace:name form, so a bare "zombie" would not match anything.
         */
        @Comment("Protects these mobs from fire " + "(any mobs with these ids (namespace:name))")
        public List<String> mobs = List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:drowned", "minecraft:stray");
    }
}
