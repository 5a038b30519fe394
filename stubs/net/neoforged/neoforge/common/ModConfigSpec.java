// Stand-in for NeoForge's ModConfigSpec: commented list values in sections, each entry checked by the
// validator; load() takes a config file's values.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    /** Takes each value from the config where it passes, else puts the default there. */
    @SuppressWarnings("unchecked")
    public void load(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            if (!(read instanceof List<?> list && list.stream().allMatch(value.elementValidator)))
                config.set(value.path, read = value.defaultSupplier.get());
            config.setComment(value.path, value.comment);
            ((ConfigValue<Object>) value).value = read;
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder translation(String key) { return this; }
        public ModConfigSpec build() { return spec; }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path, Supplier<List<? extends T>> defaultSupplier,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>();
            value.path.addAll(section);
            value.path.addAll(path);
            // The comment is never cleared, so later values without their own comment() reuse it;
            // NeoForge's builder clears it after each define.
            value.comment = comment;
            value.defaultSupplier = defaultSupplier;
            value.elementValidator = elementValidator;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path = new ArrayList<>();
        private String comment;
        private Supplier<T> defaultSupplier;
        private Predicate<Object> elementValidator;
        private T value;

        /** The loaded value, or the default before any load. */
        public T get() {
            // NeoForge throws here when the config has not been loaded, instead of giving the
            // default.
            return value != null ? value : defaultSupplier.get();
        }

        @Override
        public String toString() {
            return String.join(".", path) + " = " + get();
        }
    }
}
