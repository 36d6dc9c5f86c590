/*
 * Places four named items into a player's inventory, taking each display name and 1-based slot
 * from the config and turning '&' into '§'. A slot setting above zero is shifted down by one to a
 * 0-based inventory index; zero or a negative value falls back to a fixed default index.
 */
package me.Norletec.lobby.utils.JoinIntems;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.item.Item;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class SetJoinItems {
	
	public static void setItems(Player player) {
		
		// Example: Teleporterslot 1 puts the compass at index 0, the first hotbar slot; 0, or a
		// missing key, which getInt reads as 0, also gives index 0.
		if (Main.getInstance().getConfig().getInt("Teleporterslot") > 0) {
			new Item(Material.COMPASS, Main.getInstance().getConfig().getString("Teleportername").replace('&', '§')).build(player.getInventory(), Main.getInstance().getConfig().getInt("Teleporterslot") - 1);
		} else {
			new Item(Material.COMPASS, Main.getInstance().getConfig().getString("Teleportername").replace('&', '§')).build(player.getInventory(), 0);
		}
		
		if (Main.getInstance().getConfig().getInt("Gadgetsslot") > 0) {
			new Item(Material.CHEST, Main.getInstance().getConfig().getString("Gadgetsname").replace('&', '§')).build(player.getInventory(), Main.getInstance().getConfig().getInt("Gadgetsslot") - 1);
		} else {
			new Item(Material.CHEST, Main.getInstance().getConfig().getString("Gadgetsname").replace('&', '§')).build(player.getInventory(), 7);
		}
		
		if (Main.getInstance().getConfig().getInt("Settingsslot") > 0) {
			new Item(Material.REDSTONE_COMPARATOR, Main.getInstance().getConfig().getString("Settingsname").replace('&', '§')).build(player.getInventory(), Main.getInstance().getConfig().getInt("Settingsslot") - 1);
		} else {
			// The default 23 lies past the hotbar indices 0 to 8, in the main inventory area.
			new Item(Material.REDSTONE_COMPARATOR, Main.getInstance().getConfig().getString("Settingsname").replace('&', '§')).build(player.getInventory(), 23);
		}
		
		if (Main.getInstance().getConfig().getInt("Profilslot") > 0) {
			// The profile item is built from the player's name rather than from a Material.
			new Item(player.getName(), Main.getInstance().getConfig().getString("Profilname").replace('&', '§')).build(player.getInventory(), Main.getInstance().getConfig().getInt("Profilslot") - 1);
		} else {
			new Item(player.getName(), Main.getInstance().getConfig().getString("Profilname").replace('&', '§')).build(player.getInventory(), 8);
		}
	}
}
