/*
 * Checks, through the report Main prints, which mobs still burn after one tick under a NeoForge or
 * Fabric start. start swaps System.out for a buffer around Main.main and restores it in finally,
 * even when the launch throws. Each test begins from a deleted config file and a NeoForge start
 * with no mobs. burnsAfterTick tests single branches of the rule.
 */
package com.ralrorix.mobsunscreen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.function.Consumer;

import org.junit.jupiter.api.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

class MobSunscreenTest {
    static final Path CONFIG = Path.of("config", "mobsunscreen-common.toml");

    static String start(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @BeforeEach
    void startNeoForge() throws Exception {
        Files.deleteIfExists(CONFIG);
        start("neoforge");
    }

    /** Ticks a burning zombie in a server level that setup has changed. */
    static boolean burnsAfterTick(Consumer<ServerLevel> setup) {
        ServerLevel level = new ServerLevel();
        setup.accept(level);
        // The zombie spawns at y 64 with 160 fire ticks, and one tick leaves 159, so it is still
        // on fire afterwards unless the rule cleared it.
        Entity mob = Main.spawn(level, "zombie").get(0);
        level.tickNonPassenger(mob);
        return mob.isOnFire();
    }

    /** As a level not spawned by the server posts the event: a client level, say. */
    static boolean burnsAfterTick(Entity mob) {
        mob.setRemainingFireTicks(100);
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(mob));
        return mob.isOnFire();
    }

    @Test
    void neoForgeStartPutsOutZombieNotCreeper() throws Exception {
        assertEquals("zombie: not burning\ncreeper: burning\n", start("neoforge", "zombie", "creeper"));
    }

    @Test
    void ruleBranches() {
        assertTrue(burnsAfterTick(level -> level.setDarkOutside(true)), "night");
        // Stone at y 70 hides the sky over the zombie at y 64.
        assertTrue(burnsAfterTick(level -> level.setBlockAndUpdate(new BlockPos(0, 70, 0), BlockState.STONE)), "roof");
        assertTrue(burnsAfterTick(level -> level.setBlockAndUpdate(new BlockPos(0, 64, 0), BlockState.LAVA)), "lava");
        // The stone fills the zombie's own block at y 64 with nothing above, yet the fire goes
        // out.
        assertFalse(burnsAfterTick(level -> level.setBlockAndUpdate(new BlockPos(0, 64, 0), BlockState.STONE)), "in a block, sky above");
        assertTrue(burnsAfterTick(new LivingEntity(new EntityType<>(), new Level(false))), "no registry key");
        assertTrue(burnsAfterTick(Main.spawn(new Level(true), "zombie").get(0)), "client side");
    }

    @Test
    void configFileIsWhatTheRuleUses() throws Exception {
        Files.writeString(CONFIG, "[General]\nmods = [\"minecraft\"]\nmobs = [\"other:ghoul\"]\n");
        // mods [minecraft] puts out creeper by its namespace and mobs puts out other:ghoul.
        // dmonsters:ghoul is in neither list, and minecraft:player still burns though its
        // namespace is listed.
        assertEquals("creeper: not burning\nother:ghoul: not burning\ndmonsters:ghoul: burning\nminecraft:player: burning\n",
                start("neoforge", "creeper", "other:ghoul", "dmonsters:ghoul", "minecraft:player"));
        // The uppercase id gets mobs refused, and its default, which holds minecraft:zombie, is
        // written back; the empty mods list passes.
        Files.writeString(CONFIG, "[General]\nmods = []\nmobs = [\"Minecraft:Zombie\"]\n");
        assertEquals("zombie: not burning\n", start("neoforge", "zombie"), "invalid list refused, default stands");
    }

    @Test
    void fabricStartPutsOutThroughTheMixin() throws Exception {
        // The skeleton rides the spider, and only the rider's fire goes out.
        assertEquals("zombie: not burning\nspider: burning\nskeleton: not burning\ncreeper: burning\n",
                start("fabric", "zombie", "spider+skeleton", "creeper"));
    }

    @Test
    void modMenuScreenShowsTheConfig() throws Exception {
        // mobs is absent from the file, so the screen shows its default list.
        Files.writeString(CONFIG, "[General]\nmods = [\"other\"]\n");
        assertEquals("mobsunscreen config (back to Mod Menu)\n  General.mods = [other]\n  General.mobs = [minecraft:skeleton, minecraft:zombie]\n", start("fabric", "modmenu"));
    }
}
