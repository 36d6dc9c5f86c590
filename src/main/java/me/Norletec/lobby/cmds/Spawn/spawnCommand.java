/*
 * Teleports a player to the saved spawn, read from the database helper or the spawn file depending
 * on the SpawnFile config value, with the same three accepted spellings as the set-spawn command.
 * Either branch takes the player's current Location, overwrites its coordinates, rotation and
 * world with the stored values, then teleports and sends the success message. Any exception while
 * reading or teleporting becomes the Not_Set_Yet message. A SpawnFile value outside both spelling
 * groups does nothing, and non-players get NotAPlayer.
 */
package me.Norletec.lobby.cmds.Spawn;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Database.DatabasesAPIs;
import me.Norletec.lobby.utils.message.MessagesConfig;
import me.Norletec.lobby.utils.spawn.SpawnFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spawnCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;
            if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")) {
                try {
                    // Starts from the player's own Location object; every field that matters is
                    // replaced below, so only the stored spawn decides where the player lands.
                    Location location = p.getLocation();
                    // Each database getter is called with the player's location as its argument
                    // and supplies one field of the spawn.
                    World world = Bukkit.getWorld(DatabasesAPIs.getWorldname(p.getLocation()));
                    double x = DatabasesAPIs.getX(p.getLocation());
                    double y = DatabasesAPIs.getY(p.getLocation());
                    double z = DatabasesAPIs.getZ(p.getLocation());
                    // Yaw and pitch are floats in Location, matching the float getters here.
                    float yaw = DatabasesAPIs.getYaw(p.getLocation());
                    float pitch = DatabasesAPIs.getPitch(p.getLocation());
                    location.setX(x);
                    location.setY(y);
                    location.setZ(z);
                    location.setYaw(yaw);
                    location.setPitch(pitch);
                    // The world is set last; Bukkit.getWorld gives null for a name with no loaded
                    // world.
                    location.setWorld(world);
                    p.teleport(location);
                    p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Successfull").replace('&', '§'));
                } catch(Exception ex) {
                    // No spawn saved yet, or its world is not loaded: the world lookup or the teleport fails.
                    p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
                }
            } else if(Main.getInstance().getConfig().getString("SpawnFile").equals("FILE") || Main.getInstance().getConfig().getString("SpawnFile").equals("file") || Main.getInstance().getConfig().getString("SpawnFile").equals("File")) {
                try {
                    Location location = p.getLocation();
                    World world = Bukkit.getWorld(SpawnFile.getConfig().getString("Worldname"));
                    // getDouble gives 0.0 for a missing key, so absent coordinates alone raise
                    // nothing; only the world lookup or the teleport can reveal an unset spawn.
                    location.setX(SpawnFile.getConfig().getDouble("X"));
                    location.setY(SpawnFile.getConfig().getDouble("Y"));
                    location.setZ(SpawnFile.getConfig().getDouble("Z"));
                    // Rotation is read as a double and narrowed to float, e.g. a stored 90.0
                    // becomes 90.0f.
                    location.setYaw((float) SpawnFile.getConfig().getDouble("Yaw"));
                    location.setPitch((float) SpawnFile.getConfig().getDouble("Pitch"));
                    location.setWorld(world);
                    p.teleport(location);
                    p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Successfull").replace('&', '§'));
                } catch(Exception ex) {
                    // No spawn saved yet, or its world is not loaded: the world lookup or the teleport fails.
                    p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
                }
            }
        } else {
            sender.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NotAPlayer").replace('&', '§'));
        }
        return true;
    }
}
