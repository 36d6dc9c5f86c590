/*
 * Turns the flight toggle into a double jump for survival and adventure players while DoubleJump
 * is on. In creative or spectator the toggle goes through unchanged.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.main.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class PlayerToggleFly implements Listener {

	/**
	 * The double jump: PlayerJoin allows flight, so the jump key in the air asks to fly. That
	 * flight is cancelled and the player is launched forward and up instead. Flight stays
	 * disallowed until PlayerMove sees the player on the ground again.
	 */
	@EventHandler
	public void onPlayerToggleFlight(PlayerToggleFlightEvent e) {
		
		Player p = e.getPlayer();
		
		// Creative and spectator players keep their own flight.
		if(Main.getInstance().getConfig().getBoolean("DoubleJump") && 
				p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
			
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			// Velocity is the look direction times 1.5 with Y set to 1. Facing yaw 0 and pitch 0,
			// that gives 1.5 along Z and 1 up.
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
			
		}
		
	}
	
}
