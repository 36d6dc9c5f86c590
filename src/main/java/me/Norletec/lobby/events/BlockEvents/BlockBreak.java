/*
 * Stops every block break. The handler reads nothing from the event, so operators and creative
 * players are stopped too.
 */
package me.Norletec.lobby.events.BlockEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		
		// Cancelled for everyone, so the lobby and the join items stay as they are.
		e.setCancelled(true);
		
	}
	
}
