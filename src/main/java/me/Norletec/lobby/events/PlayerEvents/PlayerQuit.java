/*
 * Runs when a player leaves: it clears the quit message and stops only that player's online-time
 * counter in Counters.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.utils.OnlineTime.Counters;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		
		// As join sends no join message, quit sends no quit message.
		e.setQuitMessage(null);
		
		Counters.stopTimer(e.getPlayer());
		
	}
	
}
