/*
 * Cancels every entity spawn event it receives, then, for seventeen mob types, casts the event's
 * entity to its own interface and clears its target with setTarget(null). Each type check is a
 * separate if on getEntityType, and an entity has one type, so at most one body runs. For example,
 * a ZOMBIE spawn is cancelled, passes the first test, is cast to Zombie and gets a null target,
 * and the other sixteen tests fail. A PIG spawn is only cancelled.
 */
package me.Norletec.lobby.events.EntityEvents;

import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntitySpawn implements Listener {

	@EventHandler
	public void onEntitySpawn(EntitySpawnEvent e) {
		
		// Cancelling does not end the method, so the type checks below still run on the same
		// entity.
		e.setCancelled(true);

		// The cast in each block matches the type just tested, so it does not throw
		// ClassCastException.
		if(e.getEntityType() == EntityType.ZOMBIE) {
			Zombie zombie = (Zombie) e.getEntity();
			zombie.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.CREEPER) {
			Creeper creeper = (Creeper) e.getEntity();
			creeper.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.ENDERMAN) {
			Enderman enderman = (Enderman) e.getEntity();
			enderman.setTarget(null);
		}
		
		// PIG_ZOMBIE is its own value of getEntityType, so the ZOMBIE test above does not match it
		// and it needs this separate check.
		if(e.getEntityType() == EntityType.PIG_ZOMBIE) {
			PigZombie zombie = (PigZombie) e.getEntity();
			zombie.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.WITCH) {
			Witch witch = (Witch) e.getEntity();
			witch.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.WITHER) {
			Wither wither = (Wither) e.getEntity();
			wither.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.SKELETON) {
			Skeleton skeleton = (Skeleton) e.getEntity();
			skeleton.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.BLAZE) {
			Blaze blaze = (Blaze) e.getEntity();
			blaze.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.CAVE_SPIDER) {
			CaveSpider caveSpider = (CaveSpider) e.getEntity();
			caveSpider.setTarget(null);
		}	
		
		if(e.getEntityType() == EntityType.SPIDER) {
			Spider spider = (Spider) e.getEntity();
			spider.setTarget(null);
		}	
		
		if(e.getEntityType() == EntityType.ENDERMITE) {
			Endermite endermite = (Endermite) e.getEntity();
			endermite.setTarget(null);
		}	
		
		if(e.getEntityType() == EntityType.GIANT) {
			Giant giant = (Giant) e.getEntity();
			giant.setTarget(null);
		}	
		
		if(e.getEntityType() == EntityType.IRON_GOLEM) {
			IronGolem golem = (IronGolem) e.getEntity();
			golem.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.GUARDIAN) {
			Guardian guardian = (Guardian) e.getEntity();
			guardian.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.SILVERFISH) {
			Silverfish silverfish = (Silverfish) e.getEntity();
			silverfish.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.SNOWMAN) {
			Snowman snowman = (Snowman) e.getEntity();
			snowman.setTarget(null);
		}
		
		if(e.getEntityType() == EntityType.WOLF) {
			Wolf wolf = (Wolf) e.getEntity();
			wolf.setTarget(null);
		}
		
	}
	
}
