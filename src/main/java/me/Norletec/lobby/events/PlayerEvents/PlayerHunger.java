/*
 * Cancels every food level change event it receives, whether the level would rise or fall.
 */
package me.Norletec.lobby.events.PlayerEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerHunger implements Listener {

	@EventHandler
	public void onPlayerFoodLevelChange(FoodLevelChangeEvent e) {
		
		e.setCancelled(true);
		
	}
	
}
