/*
 * Sets the server-list message of the day from the config's MOTD value, turning each '&' into the
 * '§' colour-code sign.
 */
package me.Norletec.lobby.events.ServerEvents;

import me.Norletec.lobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDEvent implements Listener {
	@EventHandler
	public void onMOTD(ServerListPingEvent e) {
		e.setMotd(Main.getInstance().getConfig().getString("MOTD").replace('&', '§'));
	}
}
