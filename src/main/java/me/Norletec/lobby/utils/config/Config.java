/*
 * Puts config.yml on disk through Main.getInstance(), which must already be set when createConfig
 * is called.
 */
package me.Norletec.lobby.utils.config;

import me.Norletec.lobby.main.Main;

public class Config {

    /**
     * Writes the bundled config.yml into the data folder when it is absent. getConfig loads it,
     * with the bundled values as defaults for keys the file lacks.
     */
    public void createConfig(){
        Main.getInstance().saveDefaultConfig();
    }
}
