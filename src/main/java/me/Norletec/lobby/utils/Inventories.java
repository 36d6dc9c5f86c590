/*
 * Holds four shared inventory references as static fields, so any class can read or assign them.
 */
package me.Norletec.lobby.utils;

import org.bukkit.inventory.Inventory;

public class Inventories {
	public static Inventory teleporterinventory;
	public static Inventory gadgetsinventory;
	public static Inventory profilinventory;
	public static Inventory settingsinventory;
}
