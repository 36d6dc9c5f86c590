/*
 * Opens a 45-slot chest view that describes a player, reached through a command. With no arguments
 * the sender sees their own view; with one argument the sender sees a named online player's view,
 * but only with the lobby.* or lobby.infos permission. Each view chains Item builders in a fixed
 * order: an identity item, a world/location item, a playtime item that only appears when
 * Databases.isExisting returns true, an armor item and a survival item. Every slot still empty is
 * then filled with a named glass pane, and the inventory is opened for the sender. The self branch
 * and the target branch repeat the same steps, so a change to one view usually has to be copied
 * into the other.
 */
package me.Norletec.lobby.cmds;

import java.sql.Timestamp;
import java.time.Instant;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Database.Creating.Databases;
import me.Norletec.lobby.utils.MySQL.Database.DatabasesAPIs;
import me.Norletec.lobby.utils.item.Item;
import me.Norletec.lobby.utils.message.MessagesConfig;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so every call builds its inventory from scratch and nothing is shared between
 * invocations or between players.
 */
public class informationCommand implements CommandExecutor
{
/**
 * Dispatches first on sender type, then on args.length: 0 opens the sender's own view, 1 looks up
 * a target, and any other count sends the Information.Usage message.
 */
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
{
	// Senders that are not players go to the final else. Everything below needs a Player, because
	// it opens an inventory and reads armor, location, health and address.
	if(sender instanceof Player)
	{
		Player p = (Player) sender;
		// The self view has no permission check; only looking at another player is gated.
		if(args.length == 0)
		{
			// 45 slots is five rows of nine, and the sender is passed as the inventory holder. The
			// slot count must stay in step with the filler loop's bound of 44 further down, or
			// panes would miss slots or run past the end.
			Inventory inv = Bukkit.createInventory(p, 45, "§aInfos§7 » §b" + p.getName());
			
			// Builds the head item from the player's name and passes inv with the numbers 2 and 4
			// to build, which decides where the item goes. Lore lines made only of colour codes,
			// such as §7§l, render as blank spacer lines. getAddress returns an InetSocketAddress
			// whose toString includes the port after a colon. First-Join wraps the getFirstPlayed
			// milliseconds in a java.sql.Timestamp, which prints as yyyy-mm-dd hh:mm:ss plus
			// fractional seconds in the JVM's default time zone.
			new Item(p.getName(), "§b" + p.getName()).addLore("§7§l ")
													.addLore("§eUUID§7: §a" + p.getUniqueId().toString())
													.addLore("§eIP-Adress§7: §a" + p.getAddress().toString())
													.addLore("§eEntityID§7: §a" + p.getEntityId())
													.addLore("§eFirst-Join§7: §a" + Timestamp.from(Instant.ofEpochMilli(p.getFirstPlayed())))
													.addLore("§eIP-SocketAddress§7: §a" + p.spigot().getRawAddress())
													.addLore("§a§l ")
													.build(inv, 2, 4);
			
			// Coordinates are raw doubles joined with no rounding, so x = 12.5 shows as 12.5, but
			// a position like 12.3333 shows every digit Java prints for that double.
			// getServer().getName() gives the server implementation's name, not a name configured
			// by this plugin.
			new Item(Material.GRASS, "§2World-Informations").addLore("§4§l")
															.addLore("§aLocations§7:")
															.addLore("§7- §aServer§7: §e" + p.getServer().getName())
															.addLore("§7- §aWorld§7: §e" + p.getWorld().getName())
															.addLore("§7- §aX-Coordinate§7: §e" + p.getLocation().getX())
															.addLore("§7- §aY-Coordinate§7: §e" + p.getLocation().getY())
															.addLore("§7- §aZ-Coordinate§7: §e" + p.getLocation().getZ())
															.addLore("§c§l")
															.build(inv, 1, 7);
			
			// The playtime item is added only when Databases.isExisting returns true for this
			// player. Otherwise the six getters are never called, and the item's position stays
			// empty until the filler loop covers it with a pane.
			if(Databases.isExisting(p))
			{
				// Each unit comes from its own DatabasesAPIs call and is shown exactly as
				// returned; this method does no conversion between units.
				int mins = DatabasesAPIs.getMinutes(p);
				int hours = DatabasesAPIs.getHours(p);
				int days = DatabasesAPIs.getDays(p);
				int weeks = DatabasesAPIs.getWeeks(p);
				int months = DatabasesAPIs.getMonths(p);
				int years = DatabasesAPIs.getYears(p);
				
				// Lists the six values from smallest unit to largest. The same build numbers, 1
				// and 1, are used in the target view, so both views share one layout.
				new Item(Material.WATCH, "§6Playtime-Informations").addLore("§f§l")
																  .addLore("§9Playtime§7:")
																  .addLore("§7- §9Minutes§7: §b" + mins)
																  .addLore("§7- §9Hours§7: §b" + hours)
																  .addLore("§7- §9Days§7: §b" + days)
																  .addLore("§7- §9Weeks§7: §b" + weeks)
																  .addLore("§7- §9Months§7: §b" + months)
																  .addLore("§7- §9Years§7: §b" + years)
																  .addLore("§c§l")
																  .build(inv, 1, 1);
			}
			
			// The sixteen if/else-if branches from here cover every combination of the four armor
			// slots being null or not, so exactly one of them builds the armor item. Each branch
			// calls getType only on slots it has just checked to be non-null, so an empty slot
			// never causes a NullPointerException; an empty slot gets fixed text instead. Any
			// change to the conditions must keep each getType call paired with a non-null check
			// for that same slot.
			if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() != null)
			{
				// All four pieces are worn. Each line shows the Material of the piece through its
				// enum name, for example DIAMOND_HELMET.
				new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
						  													 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
						  													 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
						  													 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
						  													 .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
						  													 .addLore("§3§l")
						  													 .build(inv, 3, 1);
			}
			else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() != null)
            {
		        // Only the helmet is missing, so getType is called on the other three slots.
		        new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    													         .addLore("§5Helmet§7: §3No Helmet equiped")
			    													         .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    													         .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
			    													         .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    												             .addLore("§3§l")
			    												             .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() != null)
            {
            	// Only the chestplate is missing.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
		    													             .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
		    													             .addLore("§5Chestplate§7: §3No Chestplate equiped")
		    													             .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
		    													             .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
		    																 .addLore("§3§l")
		    																 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() != null)
            {
            	// Only the leggings are missing.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    													         .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
			    													         .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    													         .addLore("§5Leggins§7: §3No Leggins equiped")
			    													         .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    																 .addLore("§3§l")
			    																 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() == null)
            {
            	// Only the boots are missing. This is the last single-gap case; the branches that
            	// follow handle two empty slots.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
	     							                                 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
	     							                                 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
	     							                                 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
	     							                                 .addLore("§5Boots§7: §3No Boots equpied")
	     							                                 .addLore("§3§l")
	     							                                 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() != null)
            {
            	// Helmet and chestplate are missing. This is the first of six two-gap branches,
            	// which cover the pairs helmet+chestplate, chestplate+leggings, leggings+boots,
            	// helmet+boots, helmet+leggings and chestplate+boots in that order.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet equiped")
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
			    															 .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() != null)
            {
            	// Chestplate and leggings are missing; the helmet and boots are read.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() == null)
            {
            	// Leggings and boots are missing; only the upper two slots are read.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
			    															 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3No Boots equiped")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() == null)
            {
            	// Helmet and boots are missing; the chestplate and leggings are read.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet Equiped")
			    															 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    															 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
			    															 .addLore("§5Boots§7: §3No Boots equpied")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() != null)
            {
            	// Helmet and leggings are missing; the chestplate and boots are read.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet Equiped")
			    															 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() == null)
            {
            	// Chestplate and boots are missing; this is the last two-gap case.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
			    															 .addLore("§5Boots§7: §3No Boots equpied")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() != null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() == null)
            {
            	// Only the helmet is worn. This starts the four branches where exactly one piece
            	// is present, taken in the order helmet, chestplate, leggings, boots.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3" + p.getInventory().getHelmet().getType())
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3No Boots equpied")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() != null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() == null)
            {
            	// Only the chestplate is worn, so it is the only getType call here.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet equiped")
			    															 .addLore("§5Chestplate§7: §3" + p.getInventory().getChestplate().getType())
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3No Boots equpied")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() != null && p.getInventory().getBoots() == null)
            {
            	// Only the leggings are worn.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet equiped")
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3" + p.getInventory().getLeggings().getType())
			    															 .addLore("§5Boots§7: §3No Boots equpied")
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() != null)
            {
            	// Only the boots are worn.
            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
			    															 .addLore("§5Helmet§7: §3No Helmet equiped")
			    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
			    															 .addLore("§5Leggins§7: §3No Leggins equiped")
			    															 .addLore("§5Boots§7: §3" + p.getInventory().getBoots().getType())
			    															 .addLore("§3§l")
			    															 .build(inv, 3, 1);
            }
            else if(p.getInventory().getHelmet() == null && p.getInventory().getChestplate() == null && p.getInventory().getLeggings() == null && p.getInventory().getBoots() == null)
            {
	            // Nothing is worn, so this branch makes no getType call and cannot throw on an
	            // empty slot. Because the branches before it cover the other fifteen combinations,
	            // this condition is always true whenever it is reached.
	            new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
															                 .addLore("§5Helmet§7: §3No Helmet equiped")
															                 .addLore("§5Chestplate§7: §3No Chestplate equiped")
															                 .addLore("§5Leggins§7: §3No Leggins equiped")
															                 .addLore("§5Boots§7: §3No Boots equiped")
															                 .addLore("§3§l")
															                 .build(inv, 3, 1);
            }
			
			// Health is a double (a full bar prints as 20.0), and the game mode prints as its enum
			// name, such as SURVIVAL. Food level and experience level are ints printed as they
			// are.
			new Item(Material.GOLDEN_APPLE, "§5Survival-Informations").addLore("§f§l")
																	  .addLore("§bHealth§7: §4" + p.getHealth())
																	  .addLore("§bFood§7: §4" + p.getFoodLevel())
																	  .addLore("§bGamemode§7: §4" + p.getGameMode())
																	  .addLore("§bLevel§7: §4" + p.getLevel())
																	  .addLore("§f§l")
																	  .build(inv, 3, 7);
																	  
			// Runs over every slot from 0 to 44 inclusive, which is all 45, and fills only those
			// still null. It comes after all the build calls, so the null test sees exactly the
			// slots those items left free. A bound above 44 would index past the last slot.
			for(int i = 0; i <= 44; i++)
			{
				// A new pane is created on every pass, even for slots that are then skipped. The
				// short 15 is passed as the item's data value.
				ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
				ItemMeta ism = is.getItemMeta();
				// A single-space display name replaces the default item name that would otherwise
				// appear when the pointer rests on a pane.
				ism.setDisplayName(" ");
				// The meta has to be written back with setItemMeta; changes to the ItemMeta object
				// alone do not reach the stack.
				is.setItemMeta(ism);
				// Only empty slots are filled, so the items placed above are never overwritten.
				if(inv.getItem(i) == null)
				{
					inv.setItem(i, is);
				}
	        }
			
			// Opens the finished view for the sender.
			p.openInventory(inv);
		}
		else if(args.length == 1)
		{
			// Either node is enough. lobby.* is passed to hasPermission as a literal node name, so
			// this check sees it as its own permission rather than expanding it.
			if(p.hasPermission("lobby.*") || p.hasPermission("lobby.infos"))
			{
				// Bukkit.getPlayer searches online players only and can match by name prefix, so a
				// shortened name may resolve to a player whose full name starts with it. Offline
				// players always give null.
				Player t = Bukkit.getPlayer(args[0]);
				// A null result sends the UnknownPlayer message instead of opening a view.
				if(t != null)
				{
					// Same 45-slot layout as the self view. Here the target is the holder and is
					// named in the title, while the sender is the one who will see it. From here
					// on every value is read from t, not p.
					Inventory inv = Bukkit.createInventory(t, 45, "§aInfos§7 » §b" + t.getName());
					
					// Same head item as the self view, filled from the target's UUID, address,
					// entity ID, first-join time and raw address.
					new Item(t.getName(), "§b" + t.getName()).addLore("§7§l ")
															.addLore("§eUUID§7: §a" + t.getUniqueId().toString())
															.addLore("§eIP-Adress§7: §a" + t.getAddress().toString())
															.addLore("§eEntityID§7: §a" + t.getEntityId())
															.addLore("§eFirst-Join§7: §a" + Timestamp.from(Instant.ofEpochMilli(t.getFirstPlayed())))
															.addLore("§eIP-SocketAddress§7: §a" + t.spigot().getRawAddress())
															.addLore("§a§l ")
															.build(inv, 2, 4);
					
					// World and coordinates are those of the target, which may be in a different
					// world from the sender.
					new Item(Material.GRASS, "§2World-Informations").addLore("§4§l")
																	.addLore("§aLocations§7:")
																	.addLore("§7- §aServer§7: §e" + t.getServer().getName())
																	.addLore("§7- §aWorld§7: §e" + t.getWorld().getName())
																	.addLore("§7- §aX-Coordinate§7: §e" + t.getLocation().getX())
																	.addLore("§7- §aY-Coordinate§7: §e" + t.getLocation().getY())
																	.addLore("§7- §aZ-Coordinate§7: §e" + t.getLocation().getZ())
																	.addLore("§c§l")
																	.build(inv, 1, 7);
					
					// Playtime again depends on Databases.isExisting, now checked for the target.
					// A target without a record gets no playtime item, and that position is later
					// filled by a pane.
					if(Databases.isExisting(t))
					{
						int mins = DatabasesAPIs.getMinutes(t);
						int hours = DatabasesAPIs.getHours(t);
						int days = DatabasesAPIs.getDays(t);
						int weeks = DatabasesAPIs.getWeeks(t);
						int months = DatabasesAPIs.getMonths(t);
						int years = DatabasesAPIs.getYears(t);
						
						// Uses the same build numbers, 1 and 1, as the self view's playtime item,
						// so both layouts match.
						new Item(Material.WATCH, "§6Playtime-Informations").addLore("§f§l")
																		  .addLore("§9Playtime§7:")
																		  .addLore("§7- §9Minutes§7: §b" + mins)
																		  .addLore("§7- §9Hours§7: §b" + hours)
																		  .addLore("§7- §9Days§7: §b" + days)
																		  .addLore("§7- §9Weeks§7: §b" + weeks)
																		  .addLore("§7- §9Months§7: §b" + months)
																		  .addLore("§7- §9Years§7: §b" + years)
																		  .addLore("§c§l")
																		  .build(inv, 1, 1);
					}
					
					// The same sixteen-way armor split as the self view, reading t's armor slots.
					// Each branch again calls getType only on slots it has checked to be non-null,
					// and exactly one branch runs.
					if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() != null)
					{
						new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
							  													 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
							  													 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
							  													 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
							  													 .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
							  													 .addLore("§3§l")
							  													 .build(inv, 3, 1);
					}
					else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() != null)
		            {
				        // Only the target's helmet is missing.
				        new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
					    													         .addLore("§5Helmet§7: §3No Helmet equiped")
					    													         .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
					    													         .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
					    													         .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
					    												             .addLore("§3§l")
					    												             .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() != null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    													             .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    													             .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    													             .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
				    													             .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    																 .addLore("§3§l")
				    																 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() != null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    													         .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    													         .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
				    													         .addLore("§5Leggins§7: §3No Leggins equiped")
				    													         .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    																 .addLore("§3§l")
				    																 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() == null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
		     							                                 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
		     							                                 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
		     							                                 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
		     							                                 .addLore("§5Boots§7: §3No Boots equpied")
		     							                                 .addLore("§3§l")
		     							                                 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() != null)
		            {
		            	// The two-gap branches for the target start here and follow the same pair
		            	// order as the self view.
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet equiped")
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
				    															 .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() != null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() == null)
		            {
		            	// Target wears only helmet and chestplate.
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    															 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3No Boots equiped")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() == null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet Equiped")
				    															 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
				    															 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
				    															 .addLore("§5Boots§7: §3No Boots equpied")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() != null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet Equiped")
				    															 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() == null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
				    															 .addLore("§5Boots§7: §3No Boots equpied")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() != null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() == null)
		            {
		            	// The single-piece branches for the target start here, helmet first.
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3" + t.getInventory().getHelmet().getType())
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3No Boots equpied")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() != null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() == null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet equiped")
				    															 .addLore("§5Chestplate§7: §3" + t.getInventory().getChestplate().getType())
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3No Boots equpied")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() != null && t.getInventory().getBoots() == null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet equiped")
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3" + t.getInventory().getLeggings().getType())
				    															 .addLore("§5Boots§7: §3No Boots equpied")
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() != null)
		            {
		            	new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
				    															 .addLore("§5Helmet§7: §3No Helmet equiped")
				    															 .addLore("§5Chestplate§7: §3No Chestplate equiped")
				    															 .addLore("§5Leggins§7: §3No Leggins equiped")
				    															 .addLore("§5Boots§7: §3" + t.getInventory().getBoots().getType())
				    															 .addLore("§3§l")
				    															 .build(inv, 3, 1);
		            }
		            else if(t.getInventory().getHelmet() == null && t.getInventory().getChestplate() == null && t.getInventory().getLeggings() == null && t.getInventory().getBoots() == null)
		            {
			            // The target wears nothing, so no getType call is made.
			            new Item(Material.DIAMOND_CHESTPLATE, "§9Armor-Informations").addLore("§f§l")
																	                 .addLore("§5Helmet§7: §3No Helmet equiped")
																	                 .addLore("§5Chestplate§7: §3No Chestplate equiped")
																	                 .addLore("§5Leggins§7: §3No Leggins equiped")
																	                 .addLore("§5Boots§7: §3No Boots equiped")
																	                 .addLore("§3§l")
																	                 .build(inv, 3, 1);
		            }
					
					// Survival values come from the target, so the sender sees the target's
					// health, food, game mode and level.
					new Item(Material.GOLDEN_APPLE, "§5Survival-Informations").addLore("§f§l")
																			  .addLore("§bHealth§7: §4" + t.getHealth())
																			  .addLore("§bFood§7: §4" + t.getFoodLevel())
																			  .addLore("§bGamemode§7: §4" + t.getGameMode())
																			  .addLore("§bLevel§7: §4" + t.getLevel())
																			  .addLore("§f§l")
																			  .build(inv, 3, 7);
																			  
					// Same filler pass as the self view: slots 0 to 44 that are still empty each
					// get a pane.
					for(int i = 0; i <= 44; i++)
					{
						ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
						ItemMeta ism = is.getItemMeta();
						ism.setDisplayName(" ");
						is.setItemMeta(ism);
						// Slots already holding a built item are left as they are.
						if(inv.getItem(i) == null)
						{
							inv.setItem(i, is);
						}
			        }
					
					// Opened for p, the sender, not for t; the target's own screen does not
					// change.
					p.openInventory(inv);
					
				}
				else
				{
					// The key is UnknownPlayer. %TARGET% is replaced with the raw argument first,
					// and every '&' then becomes '§'. So an '&' typed as part of the name is
					// turned into a formatting code along with the configured text, and Main.pr is
					// joined in front of the result.
					p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("UnknownPlayer").replace("%TARGET%", args[0]).replace('&', '§'));
				}
			}
			else
			{
				// Reached when the sender has neither lobby.* nor lobby.infos; the target name is
				// never looked up.
				p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("NoPermissions").replace('&', '§'));
			}
		}
		else
		{
			// Two or more arguments send Information.Usage, which the dotted path reads as a
			// nested key in the messages configuration, with '&' again converted to '§'.
			p.sendMessage(Main.pr + MessagesConfig.getConfig().getString("Information.Usage").replace('&', '§'));
		}
	}
	else
	{
		// Senders that are not players get a fixed text instead of a MessagesConfig entry, so this
		// message cannot be changed through the messages file.
		sender.sendMessage(Main.pr + "§cYou need to be a player to use this command!");
	}
	// Returning true on every path, including errors and the usage case, tells Bukkit the command
	// was handled, so it never also prints the usage text from the plugin description.
	return true;
}
}
