/*
 * Sets where a player respawns. It uses the same spawn sources and SpawnFile spellings as the join
 * handler, but writes the location into the respawn event instead of teleporting. When the spawn
 * cannot be read, the player is told it is not set and the event keeps its own location.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Database.DatabasesAPIs;
import me.Norletec.lobby.utils.message.MessagesConfig;
import me.Norletec.lobby.utils.spawn.SpawnFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawn implements Listener {

	@EventHandler
	public void onPlayerRespawnEvent(PlayerRespawnEvent e) {
	
		Player p = e.getPlayer();
		
		// The join key SpawnJoinLocation also controls the respawn location, so one switch governs
		// both.
		if(Main.getInstance().getConfig().getBoolean("SpawnJoinLocation") == true) {
			
			// The same exact spellings as on join apply here. Any other value keeps the server's respawn location.
			if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")) {
				
				// All six spawn values are read before the location is edited, so a failed read
				// leaves it untouched.
				try {
				
					// At this point getLocation is the player's position before respawning. All of
					// its fields are replaced before it is handed to the event.
					Location location = p.getLocation();
			   		World world = Bukkit.getWorld(DatabasesAPIs.getWorldname(p.getLocation()));
			   		double x = DatabasesAPIs.getX(p.getLocation());
			   		double y = DatabasesAPIs.getY(p.getLocation());
			   		double z = DatabasesAPIs.getZ(p.getLocation());
			   		float yaw = DatabasesAPIs.getYaw(p.getLocation());
			   		float pitch = DatabasesAPIs.getPitch(p.getLocation());
				   		
			   		location.setX(x);
			   		location.setY(y);
			   		location.setZ(z);
			   		location.setYaw(yaw);
			   		location.setPitch(pitch);
					location.setWorld(world);
						
					// The event's respawn location, not a teleport, decides where the player
					// appears once respawned.
					e.setRespawnLocation(location);
					
				} catch(Exception ex) {
					
					// An exception anywhere above skips setRespawnLocation, so the location stays
					// unchanged and the player only gets the prefixed Not_Set_Yet message with &
					// turned into §.
					p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
					
				}
				
			} else if(Main.getInstance().getConfig().getString("SpawnFile").equals("FILE") || Main.getInstance().getConfig().getString("SpawnFile").equals("file") || Main.getInstance().getConfig().getString("SpawnFile").equals("File")) {
				
				try {
				
					// The spawn file keys are Worldname, X, Y, Z, Yaw and Pitch. Yaw and pitch are
					// stored as doubles and cast to float.
					Location location = p.getLocation();
			   		World world = Bukkit.getWorld(SpawnFile.getConfig().getString("Worldname"));
			   		location.setX(SpawnFile.getConfig().getDouble("X"));
			   		location.setY(SpawnFile.getConfig().getDouble("Y"));
			   		location.setZ(SpawnFile.getConfig().getDouble("Z"));
			   		location.setYaw((float) SpawnFile.getConfig().getDouble("Yaw"));
			   		location.setPitch((float) SpawnFile.getConfig().getDouble("Pitch"));
				   		
			   		location.setWorld(world);
						
					// If Worldname names no loaded world, getWorld gives null and the location is
					// set with no world.
					e.setRespawnLocation(location);
					
				} catch(Exception ex) {
					
					p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
					
				}
				
			}
			
		}
		
	}
	
}
