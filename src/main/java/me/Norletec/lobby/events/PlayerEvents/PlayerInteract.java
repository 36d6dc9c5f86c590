/*
 * Handles right clicks by comparing the held item's display name with four names from the plugin
 * config, each with & turned into §. A match on the teleporter name cancels the click and opens a
 * new 45-slot inventory of glass panes. A match on any of the other three only cancels the click.
 */
package me.Norletec.lobby.events.PlayerEvents;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.Inventories;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteract implements Listener {

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		// An empty hand gives a null item, and an unnamed item or a missing config key also ends
		// in a NullPointerException. The catch below ignores it.
		try {
			
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				
				if(e.getItem().getItemMeta().getDisplayName().equals(Main.getInstance().getConfig().getString("Teleportername").replace('&', '§')))  {
					
					e.setCancelled(true);
					
					Inventory tinv = Inventories.teleporterinventory;
					
					// The new inventory is held only in the local variable, and the static field
					// read above keeps its value.
					tinv = Bukkit.createInventory(p, 45);
					
					ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
					ItemMeta meta = glass.getItemMeta();
					meta.setDisplayName(" ");
					glass.setItemMeta(meta);
					
					// Every slot of a fresh inventory is null, so all 45 slots, 0 to 44, get the
					// pane.
					for(int i = 0; i < 45; i++) {
						if(tinv.getItem(i) == null) {
							tinv.setItem(i, glass);
						}
					}
					
					p.openInventory(tinv);
					
				} 
				
				if(e.getItem().getItemMeta().getDisplayName().equals(Main.getInstance().getConfig().getString("Gadgetsname").replace('&', '§'))) {
					
					e.setCancelled(true);
					
				} 
				
				if(e.getItem().getItemMeta().getDisplayName().equals(Main.getInstance().getConfig().getString("Settingsname").replace('&', '§'))) {
					
					e.setCancelled(true);
					
				} 
				
				if(e.getItem().getItemMeta().getDisplayName().equals(Main.getInstance().getConfig().getString("Profilname").replace('&', '§'))) {
					
					e.setCancelled(true);
					
				} 
				
			} 
			
		} catch(Exception e2) {
			
		}
		
	}
	
}
