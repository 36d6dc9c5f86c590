/*
 * Cancels every inventory click, so items in menus opened by commands, such as the /informations
 * panel, can't be taken either.
 */
package me.Norletec.lobby.events.InventoryEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		// Cancelled for everyone, so the lobby and the join items stay as they are.
		e.setCancelled(true);
		
	}
	
}
