/*
 * Checks /setspawn and /spawn with both stores, the database and spawn.yml, through one shared
 * scenario. It also covers a spawn in an unloaded world, and join and respawn using the saved
 * spawn.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class SpawnTest extends StandInServerTest {

    static final String NOT_SET_YET = PREFIX + "§cThe spawn has not been set yet.";

    /** /setspawn saves, then updates; /spawn goes back to the saved place, yaw and pitch included. */
    private void setAndReachSpawn() {
        run("join Alice", "Alice perm lobby.setspawn", "Alice tp world 3.5 65 -4.25 45 -10");
        assertTrue(run("Alice /spawn").contains("[Alice] " + NOT_SET_YET));
        assertTrue(run("Alice /setspawn").contains("[Alice] " + PREFIX + "§aThe spawn has been set."));
        run("Alice tp world 12 70 8 90 20");
        assertTrue(run("Alice /setspawn").contains("[Alice] " + PREFIX + "§aThe spawn has been updated."));
        // Moving away first means the later position check can only pass through the teleport.
        run("Alice tp world 0 0 0 0 0");
        List<String> out = run("Alice /spawn");
        assertTrue(out.contains("[Alice] " + PREFIX + "§aYou have been teleported to the spawn."));
        assertEquals("world 12.0 70.0 8.0 90.0 20.0", player("Alice").getLocation().toString());
        run("join Bob");
        assertTrue(run("Bob /setspawn").contains("[Bob] " + PREFIX + "§cYou do not have permission to do this."));
        assertTrue(run("console setspawn").contains("[CONSOLE] " + PREFIX + "§cYou need to be a player to use this command!"));
        assertTrue(run("console spawn").contains("[CONSOLE] " + PREFIX + "§cYou need to be a player to use this command!"));
    }

    /** Lower case, as mixed case, selects the same store as upper case. */
    @Test
    void spawnInTheDatabase() throws Exception {
        start("SpawnFile: mysql");
        setAndReachSpawn();
        // One row, holding the updated X 12 and yaw 90, so an update replaces the row rather than
        // adding one.
        assertEquals(1, number("SELECT COUNT(*) FROM spawnLocation WHERE Worldname = 'world' AND X = 12 AND Yaw = 90"));
    }

    @Test
    void spawnInTheFile() throws Exception {
        start("SpawnFile: file");
        setAndReachSpawn();
        // The file store leaves no spawnLocation table.
        assertEquals(0, number("SELECT COUNT(*) FROM information_schema.tables WHERE table_name = 'spawnLocation'"));
    }

    /** A spawn saved in a world that is not loaded is not reached. */
    @Test
    void spawnInAWorldNotLoaded() throws Exception {
        prepare("SpawnFile: file");
        // spawn.yml is written before enabling and names a world called nether, which the server
        // hasn't loaded.
        write("spawn.yml", "Worldname: nether", "X: 5.0", "Y: 6.0", "Z: 7.0", "Yaw: 0.0", "Pitch: 0.0");
        enable();
        run("join Alice");
        assertTrue(run("Alice /spawn").contains("[Alice] " + NOT_SET_YET));
        // The player stays in the world they joined.
        assertEquals("world", player("Alice").getLocation().getWorld().getName());
    }

    @Test
    void joinAndRespawnGoToTheSavedSpawn() throws Exception {
        start();
        // With no spawn set, joining already shows the not-set message.
        assertTrue(run("join Alice").contains("[Alice] " + NOT_SET_YET));
        // op grants lobby.setspawn, and rejoining must place the player at the saved spawn.
        run("op Alice", "Alice tp world 7 66 7 180 5", "Alice /setspawn", "quit Alice", "join Alice");
        Location spawn = player("Alice").getLocation();
        assertEquals("world 7.0 66.0 7.0 180.0 5.0", spawn.toString());
        // After dying far away, the player also respawns at the saved spawn.
        run("Alice tp world 100 80 100 0 0", "Alice die");
        assertEquals("world 7.0 66.0 7.0 180.0 5.0", player("Alice").getLocation().toString());
    }
}
