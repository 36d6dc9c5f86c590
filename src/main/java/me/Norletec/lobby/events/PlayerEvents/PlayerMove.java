/*
 * Re-arms the double jump on each move. When DoubleJump is on and a survival or adventure player
 * is on the ground with flight off, flight is allowed again.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.main.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Back on the ground after a double jump, flight is allowed again for the next one.
		if(Main.getInstance().getConfig().getBoolean("DoubleJump") && p.isOnGround() && !p.getAllowFlight() &&
				p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
			
			// The check needs flight to be off, so this write happens once per landing and not on
			// every step.
			p.setAllowFlight(true);
			
		}
		
	}
	
}
