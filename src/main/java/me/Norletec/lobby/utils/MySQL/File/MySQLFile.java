/*
 * Keeps the MySQL connection settings in plugins/Lobby-System/mysql.yml, loaded once into a static
 * YamlConfiguration when the class loads. createMySQLFile writes the default values only when the
 * file does not yet exist. readData then copies the values into MySQL's static fields, so it
 * belongs after the file has been created.
 */
package me.Norletec.lobby.utils.MySQL.File;

import java.io.File;

import me.Norletec.lobby.utils.MySQL.Connection.MySQL;

import org.bukkit.configuration.file.YamlConfiguration;

public class MySQLFile {

    private static final File file = new File("plugins/Lobby-System", "mysql.yml");
    private static final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public void createMySQLFile(){
        // With copyDefaults on, saving writes the added defaults into the file instead of keeping
        // them only in memory.
        cfg.options().copyDefaults(true);
        try {
            if(!file.exists()){
                file.createNewFile();
                addDefaults();
                saveConfig();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void addDefaults(){
        cfg.addDefault("Username", "username");
        cfg.addDefault("Password", "password");
        cfg.addDefault("Port", 3306);
        cfg.addDefault("Host", "localhost");
        cfg.addDefault("Databases", "lobbysystem");
    }

    public void readData(){
        MySQL.host = getCfg().getString("Host");
        // The default port is the integer 3306; getString hands it over as the text "3306".
        MySQL.port = getCfg().getString("Port");
        MySQL.database = getCfg().getString("Databases");
        MySQL.username = getCfg().getString("Username");
        MySQL.password = getCfg().getString("Password");
    }

    private void saveConfig(){
        try {
            cfg.save(file);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static File getFile() {
        return file;
    }

    public static YamlConfiguration getCfg() {
        return cfg;
    }
}
