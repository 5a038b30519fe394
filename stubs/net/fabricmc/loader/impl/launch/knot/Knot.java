// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, boots Mixin with the mixin configs it
// names, and starts the server in a class loader that weaves the game, mod and stand-in classes.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.net.URL;
import java.util.*;

import com.google.gson.Gson;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** The class loader: defines, woven, the classes of its class path root but the launcher's; libraries stay with the parent. */
public final class Knot extends ClassLoader {
    /**
     * Unlike Fabric Loader, where Knot is the launcher and KnotClassLoader loads the game, this
     * Knot is itself the class loader; it weaves only classes under its own code source root and
     * reads a single fabric.mod.json.
     */
    private static final String CLASSES = Knot.class.getProtectionDomain().getCodeSource().getLocation().toString();
    /** Mixin boots once in a JVM, so one loader serves every launch. */
    private static Knot gameLoader;
    private final IMixinTransformer transformer = MixinServiceKnot.transformerFactory.createTransformer();

    record ModJson(List<String> mixins, Map<String, List<String>> entrypoints) {}

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    public static void launch(String[] args) throws Exception {
        ModJson mod;
        try (Reader reader = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))) {
            mod = new Gson().fromJson(reader, ModJson.class);
        }
        if (gameLoader == null) {
            MixinBootstrap.init();
            mod.mixins().forEach(Mixins::addConfiguration);
            gameLoader = new Knot();
        }
        gameLoader.loadClass("net.minecraft.server.Main").getMethod("startFabric", String[].class, Map.class).invoke(null, args, mod.entrypoints());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.toString().startsWith(CLASSES) || name.startsWith(Knot.class.getPackageName()))
                return super.loadClass(name, resolve);
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
