// Stand-in for Forge Config API Port's ConfigRegistry: registers the same ModConfig, and so the same
// file, as NeoForge's ModContainer does.
package fuzs.forgeconfigapiport.fabric.api.v5;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public void register(String modId, ModConfig.Type type, ModConfigSpec spec) {
        new ModContainer(modId).registerConfig(type, spec);
    }
}
