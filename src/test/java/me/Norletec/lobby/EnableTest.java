/*
 * Checks what enabling the plugin does: registered commands and listeners, written config files,
 * the database connection and its tables, world weather and time, and the server-list MOTD. Tests
 * that must change a file or the world first call prepare and enable separately instead of start.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class EnableTest extends StandInServerTest {

    @Test
    void enableRegistersCommandsAndListenersWritesFilesAndCreatesTables() throws Exception {
        start();
        for (String command : new String[] {"informations", "setspawn", "spawn", "moreinformationsaboutdeveloper", "lobbysystem", "ping"}) {
            assertNotNull(server.getPluginCommand(command), command);
        }
        // 18 listeners in all, so adding or removing one means changing this number.
        assertEquals(18, server.getListenerCount());
        for (String file : new String[] {"config.yml", "messages.yml", "mysql.yml"}) {
            assertTrue(new File("plugins/Lobby-System", file).isFile(), file);
        }
        // With the default store spawn.yml isn't written; the next test shows SpawnFile: FILE
        // creating it.
        assertFalse(new File("plugins/Lobby-System/spawn.yml").exists());
        assertTrue(server.output.contains("[CONSOLE] " + PREFIX + "§aThe MySQL is connected§7."));
        // Both tables exist and are empty right after enabling.
        assertEquals(0, number("SELECT COUNT(*) FROM lobbyOnlineTime"));
        assertEquals(0, number("SELECT COUNT(*) FROM spawnLocation"));
    }

    @Test
    void fileSpawnWritesSpawnFileAndNoSpawnTable() throws Exception {
        start("SpawnFile: FILE");
        assertTrue(new File("plugins/Lobby-System/spawn.yml").isFile());
        assertEquals(0, number("SELECT COUNT(*) FROM information_schema.tables WHERE table_name = 'spawnLocation'"));
    }

    @Test
    void failedConnectIsLoggedAndEnableGoesOn() throws Exception {
        prepare();
        // A wrong password makes connect fail, and enabling must still log both errors and
        // register the commands.
        write("mysql.yml", "Username: username", "Password: wrong", "Port: 3306", "Host: localhost", "Databases: lobbysystem");
        enable();
        assertTrue(server.output.stream().anyMatch(line -> line.startsWith("[CONSOLE] " + PREFIX + "§cERROR: The MySQL can't be connected")));
        assertTrue(server.output.contains("[CONSOLE] " + PREFIX + "§cERROR: The table can't be created, becuase the MySQL isn't connected§7."));
        assertNotNull(server.getPluginCommand("spawn"));
    }

    @Test
    void weatherIsClearedAtEnableAndTimeKeptAtMidday() throws Exception {
        prepare();
        Bukkit.getWorld("world").setStorm(true);
        Bukkit.getWorld("world").setThundering(true);
        enable();
        assertFalse(Bukkit.getWorld("world").hasStorm());
        assertFalse(Bukkit.getWorld("world").isThundering());
        // The time runs freely for 59 ticks, and on the 60th it is set to 6000. After 90 more
        // ticks it reads 6030, so it was last reset 30 ticks earlier, at tick 120.
        run("tick 59");
        assertEquals(59, Bukkit.getWorld("world").getTime());
        run("tick 1");
        assertEquals(6000, Bukkit.getWorld("world").getTime());
        run("tick 90");
        assertEquals(6000 + 30, Bukkit.getWorld("world").getTime());
    }

    @Test
    void serverListShowsTheMotd() throws Exception {
        start();
        assertTrue(run("list").contains("* MOTD §9Lobby-System §8» §7Welcome to the lobby"));
    }
}
