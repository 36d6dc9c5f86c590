/*
 * Cancels each inventory move item event, the event raised when a block such as a hopper moves
 * items between inventories.
 */
package me.Norletec.lobby.events.InventoryEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryMoveItemEvent;

public class InventoryMoveItem implements Listener {

	@EventHandler
	public void onInventoryMoveItemEvent(InventoryMoveItemEvent e) {
		
		e.setCancelled(true);
		
	}
	
}
