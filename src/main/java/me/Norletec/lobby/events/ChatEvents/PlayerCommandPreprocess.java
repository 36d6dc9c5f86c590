/*
 * Intercepts each command a player types before it runs. One handler cancels any command whose
 * first word has no help topic and sends UnknownCommand. The other puts /reload, /rl, /help, /?,
 * /pl and /plugins behind lobby permissions, matching the command word without regard to case.
 * Both handlers receive the same event object, so a cancel flag set by one is visible to the
 * other.
 */
package me.Norletec.lobby.events.ChatEvents;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.message.MessagesConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class PlayerCommandPreprocess implements Listener {
    @EventHandler
    public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        // Splitting on spaces keeps the leading slash, e.g. "/spawn here" gives "/spawn", and that
        // form is what gets looked up in the help map.
        String msg = e.getMessage().split(" ")[0];
        // Commands without a help topic are treated as unknown
        HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
        if (topic == null) {
            p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("UnknownCommand").replace('&', '§'));
            // Cancelling stops the command from running, so only the message reaches the player.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerCommandPreprocessEvent2(PlayerCommandPreprocessEvent e){
        Player p = e.getPlayer();
        // Compares the command word only, as the handler above does, so "/rl confirm" and
        // "/help 2" meet the same checks. Case is ignored.
        String cmd = e.getMessage().split(" ")[0];
        if(cmd.equalsIgnoreCase("/reload") || cmd.equalsIgnoreCase("/rl")) {
            if(!p.hasPermission("lobby.*") && !p.hasPermission("lobby.reload") && !p.hasPermission("bukkit.command.reload")) {
                p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
                e.setCancelled(true);
            } else {
                // The event is cancelled even for permitted players, so the server's own reload
                // command does not also run; the message file and main config are reloaded before
                // the full server reload.
                e.setCancelled(true);
                MessagesConfig.reloadMessageConfig();
                Main.getInstance().reloadConfig();
                Bukkit.reload();
            }
        }
        if(cmd.equalsIgnoreCase("/help") || cmd.equalsIgnoreCase("/?")) {
            if(!p.hasPermission("lobby.*") && !p.hasPermission("lobby.help")) {
                p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
                e.setCancelled(true);
            } else {
                // Clears the cancel flag for permitted players, which also clears a cancel set
                // earlier on this same event.
                e.setCancelled(false);
            }
        }
        if (cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/plugins")) {
            // Any one of the three permissions lets /pl and /plugins through.
            if(!p.hasPermission("lobby.*") && !p.hasPermission("lobby.plugin") && !p.hasPermission("lobby.pl")) {
                p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
                e.setCancelled(true);
            } else {
                e.setCancelled(false);
            }
        }
    }
}
