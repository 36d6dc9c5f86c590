/*
 * Answers /ping. A player gets the configured Ping message with their latency in milliseconds, and
 * any other sender gets NotAPlayer, both after Main.pr.
 */
package me.Norletec.lobby.cmds;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.message.MessagesConfig;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class pingCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;
            // %PING% is filled in before '&' is turned into '§', so the config text can use '&'
            // colour codes.
            p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Ping").replace("%PING%", String.valueOf(getPing(p))).replace('&', '§'));
        } else {
            sender.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NotAPlayer").replace('&', '§'));
        }
        // Returning true in both branches keeps Bukkit from sending the command's usage line.
        return true;
    }

    /**
     * The 1.8 API has no getter for the ping, so it is read from the server's own player object
     * (getHandle() and its ping field) by reflection, which needs no server classes to compile.
     */
    private int getPing(Player player) {
        try {
            Object handle = player.getClass().getMethod("getHandle").invoke(player);
            return handle.getClass().getField("ping").getInt(handle);
        } catch (Exception ex) {
            // Any failure, such as a handle without a public ping field, makes the message show
            // -1.
            return -1;
        }
    }
}
