/*
 * Keeps the spawn point in spawn.yml in the plugin's data folder, under the same key names as the
 * spawnLocation columns read in DatabasesAPIs. createFile must run first, because it sets the
 * shared static file and cfg. Every change is saved at once, and only one spawn is kept, since
 * each save overwrites the same six keys.
 */
package me.Norletec.lobby.utils.spawn;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SpawnFile {

    private static File file;

    private static YamlConfiguration cfg;

    // Loads spawn.yml from the data folder, and writes it empty when it is absent.
    public static void createFile(Plugin plugin) {
        file = new File(plugin.getDataFolder(), "spawn.yml");
        cfg = YamlConfiguration.loadConfiguration(file);
        if (!file.exists()) {
            saveFile();
        }
    }

    // Saves the spawn under the keys its readers use.
    public static void addLocations(Location location) {
        cfg.set("Worldname", location.getWorld().getName());
        cfg.set("X", location.getX());
        cfg.set("Y", location.getY());
        cfg.set("Z", location.getZ());
        cfg.set("Yaw", location.getYaw());
        cfg.set("Pitch", location.getPitch());
        saveFile();
    }

    // Overwrites the saved spawn; the keys are the same.
    public static void updateLocations(Location location) {
        addLocations(location);
    }

    private static void saveFile() {
        try {
            cfg.save(file);
        } catch (IOException e) {
            // A failed save is only printed; the values stay in cfg and are written on the next
            // successful save.
            e.printStackTrace();
        }
    }

    public static YamlConfiguration getConfig() {
        return cfg;
    }
}
