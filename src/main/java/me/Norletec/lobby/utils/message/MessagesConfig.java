package me.Norletec.lobby.utils.message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import me.Norletec.lobby.main.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class MessagesConfig {

    private static File file;

    private static YamlConfiguration cfg;

    // Loads the messages config and applies the bundled defaults.
    public static void createMessageConfig(Plugin plugin) {
        file = new File(Main.getInstance().getDataFolder(), "messages.yml");
        cfg = YamlConfiguration.loadConfiguration(file);
        final InputStream inputStream = Main.getInstance().getResource("messages.yml");
        if (inputStream != null) {
            final YamlConfiguration configuration = YamlConfiguration.loadConfiguration(new InputStreamReader(inputStream));
            // Keys absent from the file on disk fall back to the bundled values.
            cfg.setDefaults(configuration);
        }
    }

    // Saves current messages config.
    public static void saveMessageConfig() {
        // Nothing is saved before createMessageConfig has run.
        if (cfg == null || file == null) {
            return;
        } else {
            try {
                getConfig().save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Saving the default messages config.
    public static void saveDefaultMessageConfig() {
        if (file == null)
            file = new File(Main.getInstance().getDataFolder(), "messages.yml");
        // Only copies the bundled file when none exists, so edited messages are kept.
        if (!file.exists())
            Main.getInstance().saveResource("messages.yml", false);
    }

    // Reload the current messages config.
    public static void reloadMessageConfig() {
        // Loads the file again with the bundled defaults, so keys missing from it keep their values.
        createMessageConfig(Main.getInstance());
    }

    // Get the messages config file.
    public static File getFile() {
        return file;
    }

    // Get cfg
    public static YamlConfiguration getConfig() {
        return cfg;
    }
}
