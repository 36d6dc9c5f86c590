/*
 * Shows plugin credits to players holding lobby.* or lobby.lobby and sends the NoPermissions or
 * NotAPlayer message otherwise. The credits mix plain lines with two clickable chat lines built in
 * sendLobbySystemInformations: one opens a profile link, the other makes the player run
 * /moreinformationsaboutdeveloper.
 */
package me.Norletec.lobby.cmds;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.message.MessagesConfig;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lobbysystemCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;
            if(p.hasPermission("lobby.*") || p.hasPermission("lobby.lobby")) {
                sendLobbySystemInformations(p);
            } else {
                p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
            }
        } else {
            sender.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NotAPlayer").replace('&', '§'));
        }
        return true;
    }
    /**
     * Each clickable line is a plain prefix component with a styled child attached through
     * addExtra, so only the child's text carries the click and hover events.
     */
    private void sendLobbySystemInformations(Player sender) {
        TextComponent c = new TextComponent("§6SpigotMC: ");
        TextComponent component = new TextComponent("§6§lNightowl");
        component.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://profiles.example/members/nightowl/"));
        component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText("§6SpigotMC: Nightowl")));
        c.addExtra(component);
        TextComponent c1 = new TextComponent("§bMore Informations about ");
        TextComponent component1 = new TextComponent("§b§lNightowl");
        // RUN_COMMAND makes the client send the text as a typed command, so it passes through the
        // usual command handling, including the preprocess listener.
        component1.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/moreinformationsaboutdeveloper"));
        component1.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText("§bHere you will see more Informations about Nightowl")));
        c1.addExtra(component1);
        sender.sendMessage(" ");
        sender.sendMessage("§7--=-=[§8✘ §9Lobby-System§8 ✘§7]=-=--");
        sender.sendMessage("§aThis Plugin is written by §bNightowl");
        // Components go through spigot().sendMessage, because the plain sendMessage takes text
        // only and would drop the click and hover data.
        sender.spigot().sendMessage(c);
        sender.spigot().sendMessage(c1);
        sender.sendMessage("§7--=-=[§8✘ §9Lobby-System§8 ✘§7]=-=--");
        sender.sendMessage(" ");
    }
}
