// Stand-in for the server with NeoForge's or Fabric's start: each named mob ("a+b": b riding a)
// spawns burning on open ground in daylight, is ticked once and reported.
package net.minecraft.server;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * startFabric and spawn have no counterpart in Minecraft's Main, which starts a dedicated server.
 */
public class Main {
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);

    public static void main(String[] args) throws Exception {
        if (args[0].equals("fabric")) {
            Knot.launch(args);
            return;
        }
        // As NeoForge does: each @Mod class beside neoforge.mods.toml gets a container for its id.
        Path root = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                // Only a public constructor taking just a ModContainer is used; NeoForge also
                // accepts constructors taking its event bus and Dist, in any order.
                if (type.isAnnotationPresent(Mod.class))
                    type.getConstructor(ModContainer.class).newInstance(new ModContainer(type.getAnnotation(Mod.class).value()));
            }
        }
        run(args);
    }

    /** Fabric Loader's part, inside Knot's loader: the main entrypoints, then Mod Menu's screen or the game. */
    public static void startFabric(String[] args, Map<String, List<String>> entrypoints) throws Exception {
        // Fabric Loader then also runs the client or server entrypoints; this runs main only.
        for (String name : entrypoints.get("main"))
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        if (args.length > 1 && args[1].equals("modmenu")) {
            for (String name : entrypoints.get("modmenu"))
                System.out.println(((ModMenuApi) Class.forName(name).getConstructor().newInstance()).getModConfigScreenFactory().create(new Screen("Mod Menu")));
        } else
            run(args);
    }

    private static void run(String[] args) {
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(GROUND, BlockState.STONE);
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            List<Entity> mobs = spawn(level, arg);
            level.tickNonPassenger(mobs.get(0));
            String[] ids = arg.split("\\+");
            for (int i = 0; i < ids.length; i++)
                System.out.println(ids[i] + ": " + (mobs.get(i).isOnFire() ? "burning" : "not burning"));
        }
    }

    /** Spawns "a" or "a+b" (b riding a) burning on the ground, a first. */
    public static List<Entity> spawn(Level level, String ids) {
        List<Entity> mobs = new ArrayList<>();
        for (String id : ids.split("\\+")) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.register(Identifier.tryParse(id), new EntityType<>());
            Entity mob = id.equals("minecraft:player") ? new Player(type, level) : new LivingEntity(type, level);
            mob.setPos(GROUND.above());
            mob.setRemainingFireTicks(160);
            if (!mobs.isEmpty())
                mob.startRiding(mobs.get(mobs.size() - 1));
            mobs.add(mob);
        }
        return mobs;
    }
}
