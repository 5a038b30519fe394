// Stand-in for NeoForge's ModConfig: a registered config, loaded from config/<modid>-<type>.toml and
// written back with its comments, and with the default where a value is missing or refused.
package net.neoforged.fml.config;

import java.io.File;
import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * NeoForge's ModConfig neither loads when built nor keeps REGISTERED, and its Type also has
 * CLIENT, SERVER and STARTUP.
 */
public class ModConfig {
    /** Specs by file name, "<modid>-<type>.toml": registering the same file again replaces its spec. */
    public static final Map<String, ModConfigSpec> REGISTERED = new LinkedHashMap<>();

    public enum Type { COMMON }

    public ModConfig(Type type, ModConfigSpec spec, String modId) {
        String fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
        new File("config").mkdirs();
        try (CommentedFileConfig file = CommentedFileConfig.builder(Path.of("config", fileName), TomlFormat.instance()).preserveInsertionOrder().build()) {
            file.load();
            spec.load(file);
            file.save();
        }
        REGISTERED.put(fileName, spec);
    }
}
