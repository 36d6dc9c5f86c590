// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Hands the YAML reading and writing to snakeyaml. */
public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public YamlConfigurationOptions options() {
        return options;
    }

    /** With copyDefaults the defaults are written too, under the values this holds. */
    @Override
    public String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Map<String, Object> values = map;
        if (options.copyDefaults() && defaults instanceof FileConfiguration) {
            values = merge(((FileConfiguration) defaults).map, map);
        }
        return values.isEmpty() ? "" : new Yaml(dumperOptions).dump(values);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
        Map<String, Object> result = new LinkedHashMap<String, Object>(under);
        for (Map.Entry<String, Object> entry : over.entrySet()) {
            Object below = result.get(entry.getKey());
            result.put(entry.getKey(), below instanceof Map && entry.getValue() instanceof Map
                    ? merge((Map<String, Object>) below, (Map<String, Object>) entry.getValue()) : entry.getValue());
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) {
        // Bukkit wraps YAML syntax errors and a non-map top level in
        // InvalidConfigurationException; here syntax errors escape unchecked from snakeyaml and a
        // non-map gives an empty configuration.
        Object loaded = new Yaml().load(contents);
        map = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<String, Object>();
    }

    /** An empty configuration when the file is missing or unreadable. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(file);
            } catch (IOException | RuntimeException ex) {
                // Bukkit logs this at SEVERE through its logger instead of printing to standard
                // output.
                System.out.println("* cannot load " + file + ": " + ex);
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(reader);
        } catch (IOException | RuntimeException ex) {
            System.out.println("* cannot load configuration: " + ex);
        }
        return config;
    }
}
