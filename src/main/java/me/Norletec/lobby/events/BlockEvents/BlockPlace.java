/*
 * Stops every block placement. The handler reads nothing from the event, so operators and creative
 * players are included.
 */
package me.Norletec.lobby.events.BlockEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		
		// Cancelled for everyone, so the lobby and the join items stay as they are.
		e.setCancelled(true);
		
	}
	
}
