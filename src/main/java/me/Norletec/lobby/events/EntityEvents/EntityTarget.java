/*
 * Cancels each event in which an entity picks or changes a target, whatever the entity or reason.
 */
package me.Norletec.lobby.events.EntityEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityTarget implements Listener {

	@EventHandler
	public void onEntityTarget(EntityTargetEvent e) {
		
		e.setCancelled(true);
		
	}
	
}
