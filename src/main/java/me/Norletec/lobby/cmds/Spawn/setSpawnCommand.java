/*
 * Handles the set-spawn command: a player with one of three permissions has their current location
 * stored as the spawn, either through the database helper or in the spawn file, picked by the
 * SpawnFile config value. In each store it first checks whether a spawn already exists, creating
 * it the first time and updating it afterwards, and replies with the matching Successfull or
 * Update message. Console senders get NotAPlayer, and true is returned on every path, so Bukkit
 * never shows the usage text.
 */
package me.Norletec.lobby.cmds.Spawn;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Database.Creating.Databases;
import me.Norletec.lobby.utils.message.MessagesConfig;
import me.Norletec.lobby.utils.spawn.SpawnFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSpawnCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;
            // Any one of the three permissions grants this, so a holder of lobby.spawn can also
            // set the spawn.
            if(p.hasPermission("lobby.*") || p.hasPermission("lobby.setspawn") || p.hasPermission("lobby.spawn")) {
                // The same spellings as the spawn command match here. Any other value sets nothing
                // and sends no reply.
                if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")) {
                    // The existence check picks between inserting a new spawn and updating the
                    // stored one.
                    if(!Databases.isSpawnExisting(p.getLocation())) {
                        Databases.insertSpawn(p.getLocation());
                        p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn-Set.Successfull").replace('&', '§'));
                    } else {
                        Databases.updateSpawn(p.getLocation());
                        p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn-Set.Update").replace('&', '§'));
                    }
                } else if(Main.getInstance().getConfig().getString("SpawnFile").equals("FILE") || Main.getInstance().getConfig().getString("SpawnFile").equals("file") || Main.getInstance().getConfig().getString("SpawnFile").equals("File")) {
                    // A missing Worldname key marks the file as having no spawn yet; once it is
                    // written, later calls go to updateLocations.
                    if (SpawnFile.getConfig().getString("Worldname") == null) {
                        SpawnFile.addLocations(p.getLocation());
                        p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn-Set.Successfull").replace('&', '§'));
                    } else {
                        SpawnFile.updateLocations(p.getLocation());
                        p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn-Set.Update").replace('&', '§'));
                    }
                }
            } else {
                p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
            }
        } else {
            sender.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NotAPlayer").replace('&', '§'));
        }
        return true;
    }
}
