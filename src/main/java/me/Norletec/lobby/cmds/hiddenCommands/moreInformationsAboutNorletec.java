/*
 * Prints a fixed, colored block of information about the plugin's developer to players holding
 * lobby.* or lobby.lobby. Players without either permission and non-player senders get no reply at
 * all, unlike the other commands, and true is returned on every path.
 */
package me.Norletec.lobby.cmds.hiddenCommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class moreInformationsAboutNorletec implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player)sender;
            if(player.hasPermission("lobby.*") || player.hasPermission("lobby.lobby")) {
                // Blank lines before and after frame the block in chat, and the § codes set each
                // segment's color and bold style.
                player.sendMessage(" ");
                player.sendMessage("§7--=-=[§8✘ §9Nightowl§8 ✘§7]=-=--");
                player.sendMessage("§7Started Prgramming: §a§l15.05.2019");
                player.sendMessage("§7Nowlege: §cJava-Programming§8, §cMySQL for Java-Programming§8, §cA little bit Discord-Bot Programming");
                player.sendMessage("§7Age: §5§l14");
                player.sendMessage("§7Location: §0Ge§4rma§6ny");
                player.sendMessage("§7--=-=[§8✘ §9Nightowl§8 ✘§7]=-=--");
                player.sendMessage(" ");
            }
        }
        return true;
    }
}
