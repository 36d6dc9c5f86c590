/*
 * Cancels every item drop, so hotbar items, the join items included, stay in the player's
 * inventory.
 */
package me.Norletec.lobby.events.PlayerEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItem implements Listener {

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		
		// Cancelled for everyone, so the lobby and the join items stay as they are.
		e.setCancelled(true);
		
	}
	
}
