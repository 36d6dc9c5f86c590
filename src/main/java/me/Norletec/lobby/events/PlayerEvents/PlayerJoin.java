/*
 * Prepares each joining player. It hides the join message and resets food, absorption and health,
 * then records the player in the database and starts the online-time counter. It also sets
 * double-jump flight and the join items, and, when enabled, teleports the player to the stored
 * spawn. The spawn comes from the database or from the spawn file, chosen by the SpawnFile config
 * value. On a failure the player gets the Not_Set_Yet message instead of a teleport.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.JoinIntems.SetJoinItems;
import me.Norletec.lobby.utils.MySQL.Database.Creating.Databases;
import me.Norletec.lobby.utils.MySQL.Database.DatabasesAPIs;
import me.Norletec.lobby.utils.OnlineTime.Counters;
import me.Norletec.lobby.utils.message.MessagesConfig;
import me.Norletec.lobby.utils.spawn.SpawnFile;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("deprecation")
public class PlayerJoin implements Listener {

	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		e.setJoinMessage(null);
		
		p.setFoodLevel(20);
		p.removePotionEffect(PotionEffectType.ABSORPTION);
		
		// Below 10, MaxPlayerHealth is doubled into health points, and 10 or more gives 20. For
		// example, 6 gives 12 and 15 gives 20.
		int health = Main.getInstance().getConfig().getInt("MaxPlayerHealth");
		
		if(health >= 10) {
			
			p.setHealth(20d);
			
		} else {
			
			int ges = health*2;
			p.setHealth(ges);
			
		}
		
		// A known player only has the stored name refreshed, and a new one is inserted with their
		// UUID.
		if(!Databases.isExisting(p)) {
			
			Databases.insert(p, p.getUniqueId());
			
		} else {
			
			Databases.updateName(p, p.getUniqueId());
			
		}
		
		Counters.startTimer(p);
		
			// Flight is allowed but switched off, so the player starts on the ground. Creative and
			// spectator players are left as they are.
			if(Main.getInstance().getConfig().getBoolean("DoubleJump") && 
					p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
				
				p.setAllowFlight(true);
				p.setFlying(false);
				
			} 
				
			
			
		SetJoinItems.setItems(p);
		
		if(Main.getInstance().getConfig().getBoolean("SpawnJoinLocation") == true) {
			
			// Only these exact spellings select a source, three for MySQL and three for file. Any
			// other value, such as Mysql, skips the teleport.
			if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")) {
				
				try {
				
					// Each DatabasesAPIs getter is given the player's current location, and the
					// results overwrite every field of this location object before the teleport.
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
						
					p.teleport(location);
					
				} catch(Exception ex) {
					
					p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
					
				}
				
			} else if(Main.getInstance().getConfig().getString("SpawnFile").equals("FILE") || Main.getInstance().getConfig().getString("SpawnFile").equals("file") || Main.getInstance().getConfig().getString("SpawnFile").equals("File")) {
				
				try {
				
					Location location = p.getLocation();
			   		World world = Bukkit.getWorld(SpawnFile.getConfig().getString("Worldname"));
			   		location.setX(SpawnFile.getConfig().getDouble("X"));
			   		location.setY(SpawnFile.getConfig().getDouble("Y"));
			   		location.setZ(SpawnFile.getConfig().getDouble("Z"));
			   		// Yaw and pitch are read as doubles and narrowed to float, and a missing
			   		// numeric key reads as 0.
			   		location.setYaw((float) SpawnFile.getConfig().getDouble("Yaw"));
			   		location.setPitch((float) SpawnFile.getConfig().getDouble("Pitch"));
				   		
			   		location.setWorld(world);
						
					p.teleport(location);
					
				} catch(Exception ex) {
					
					p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Spawn_Teleport.Not_Set_Yet").replace('&', '§'));
					
				}
				
			}
			
		}
		
	}
	
}
