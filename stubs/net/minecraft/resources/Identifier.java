// Stand-in for Minecraft's Identifier (resource location): "namespace:path" by the game's rules.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {

    /** Namespace minecraft when there is no colon; null when a part holds a character the rules refuse. */
    public static Identifier tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 1 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new Identifier(namespace, path) : null;
    }

    public String getNamespace() { return namespace; }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
