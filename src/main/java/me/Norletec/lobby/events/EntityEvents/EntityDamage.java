/*
 * Cancels each entity damage event it receives, whatever the cause or the entity involved.
 */
package me.Norletec.lobby.events.EntityEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		
		e.setCancelled(true);
		
	}
	
}
