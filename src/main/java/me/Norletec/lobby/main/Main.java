/*
 * This is the plugin's entry point. On enable it sets up the config, message and MySQL files,
 * connects to the database and creates its tables. It then fixes the configured world at midday
 * with clear weather, registers the commands and listeners, and kicks every online player. Other
 * classes reach the plugin through the static instance and the pr prefix. On disable it closes the
 * MySQL connection.
 */
package me.Norletec.lobby.main;

import me.Norletec.lobby.cmds.Spawn.setSpawnCommand;
import me.Norletec.lobby.cmds.Spawn.spawnCommand;
import me.Norletec.lobby.cmds.hiddenCommands.moreInformationsAboutNorletec;
import me.Norletec.lobby.cmds.informationCommand;
import me.Norletec.lobby.cmds.lobbysystemCommand;
import me.Norletec.lobby.cmds.pingCommand;
import me.Norletec.lobby.events.BlockEvents.BlockBreak;
import me.Norletec.lobby.events.BlockEvents.BlockPlace;
import me.Norletec.lobby.events.ChatEvents.PlayerCommandPreprocess;
import me.Norletec.lobby.events.EntityEvents.EntityDamage;
import me.Norletec.lobby.events.EntityEvents.EntitySpawn;
import me.Norletec.lobby.events.EntityEvents.EntityTarget;
import me.Norletec.lobby.events.InventoryEvents.InventoryClick;
import me.Norletec.lobby.events.InventoryEvents.InventoryMoveItem;
import me.Norletec.lobby.events.PlayerEvents.PlayerDropItem;
import me.Norletec.lobby.events.PlayerEvents.PlayerHunger;
import me.Norletec.lobby.events.PlayerEvents.PlayerInteract;
import me.Norletec.lobby.events.PlayerEvents.PlayerJoin;
import me.Norletec.lobby.events.PlayerEvents.PlayerMove;
import me.Norletec.lobby.events.PlayerEvents.PlayerQuit;
import me.Norletec.lobby.events.PlayerEvents.PlayerRespawn;
import me.Norletec.lobby.events.PlayerEvents.PlayerToggleFly;
import me.Norletec.lobby.events.ServerEvents.MOTDEvent;
import me.Norletec.lobby.events.WorldEvents.WeatherChange;
import me.Norletec.lobby.utils.MySQL.Connection.MySQL;
import me.Norletec.lobby.utils.MySQL.Database.Creating.Databases;
import me.Norletec.lobby.utils.MySQL.File.MySQLFile;
import me.Norletec.lobby.utils.config.Config;
import me.Norletec.lobby.utils.message.MessagesConfig;
import me.Norletec.lobby.utils.spawn.SpawnFile;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Assigned in onEnable; getInstance() returns null until that assignment runs.
	 */
	public static Main instance;
	/**
	 * Chat prefix with '§' colour codes, put before console and player messages such as the
	 * disconnect error below.
	 */
	public static String pr;
	
	public void onLoad() {
		
	}
	
	public void onEnable() {
		
		Config config = new Config();
		MySQLFile mySQLFile = new MySQLFile();
		
		instance = this;
		pr = "§8✘ §9Lobby-System§8 » ";
		
		// The config and message files are set up before the MySQL steps and before any
		// getConfig() read further down.
		config.createConfig();
		MessagesConfig.createMessageConfig(this);
		MessagesConfig.saveDefaultMessageConfig();
		
		// The MySQL file is created and read before connect(), and both tables are created only
		// after the connection is opened.
		mySQLFile.createMySQLFile();
		mySQLFile.readData();
		MySQL.connect();
		Databases.createTable();
		Databases.createSpawnTable();
	
		sendConsoleMessages();
		
		// After a first 60-tick delay, and then every 60 ticks (3 seconds at 20 ticks per second),
		// the world named by Worldname is set back to time 6000, midday, so the day never moves on
		// far.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				Bukkit.getWorld(getConfig().getString("Worldname")).setTime(6000);
			}
		}, 60L, 60L);
		
		// Clears rain and thunder once at startup; the WeatherChange listener then cancels later
		// weather changes. Worldname must name a loaded world, since getWorld returns null
		// otherwise.
		Bukkit.getWorld(getConfig().getString("Worldname")).setStorm(false);
		Bukkit.getWorld(getConfig().getString("Worldname")).setThundering(false);
		Bukkit.getWorld(getConfig().getString("Worldname")).setThunderDuration(0);
		Bukkit.getWorld(getConfig().getString("Worldname")).setWeatherDuration(0);
	
		registerCommands();
		registerEvents();
		
		// Each player online at enable has their inventory cleared and is kicked; %PREFIX% in
		// KickReason becomes a fixed prefix ending in '✘', and '&' becomes '§'.
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.getInventory().clear();
			all.kickPlayer(getConfig().getString("KickReason").replace("%PREFIX%", "§8✘ §9Lobby-System§8 ✘").replace('&', '§'));
		}
		
		// The spawn file is created only when SpawnFile is exactly FILE, file or File; any other
		// spelling or value skips it.
		if (getInstance().getConfig().getString("SpawnFile").equals("FILE") || 
			getInstance().getConfig().getString("SpawnFile").equals("file") || 
			getInstance().getConfig().getString("SpawnFile").equals("File")) {
			SpawnFile.createFile(this);
		}
		
	}
	
	public void onDisable() {
		// A failure while disconnecting is caught and reported to the console, so disabling still
		// completes.
		try {
			MySQL.disconnect();
		} catch (Exception ex) {
			Bukkit.getConsoleSender().sendMessage(pr + "§cERROR: Couldn't close connection from the Databases.");
		}
	}
	
	/**
	 * Prints a banner with the name, version and author list taken from the plugin description.
	 */
	private void sendConsoleMessages() {
		ConsoleCommandSender console = getServer().getConsoleSender();
		
		console.sendMessage("");
		console.sendMessage("§b-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		console.sendMessage("");
		console.sendMessage("§bPlugin : " + getDescription().getName());
		console.sendMessage("§bVersion : " + getDescription().getVersion());
		console.sendMessage("§bAuthor : " + getDescription().getAuthors());
		console.sendMessage("");
		console.sendMessage("§b-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		console.sendMessage("");
	}
	
	/**
	 * Each name must be declared in the plugin description, since getCommand returns null for
	 * unknown commands.
	 */
	private void registerCommands() {
		getCommand("informations").setExecutor(new informationCommand());
		getCommand("setspawn").setExecutor(new setSpawnCommand());
		getCommand("spawn").setExecutor(new spawnCommand());
		getCommand("moreinformationsaboutdeveloper").setExecutor(new moreInformationsAboutNorletec());
		getCommand("lobbysystem").setExecutor(new lobbysystemCommand());
		getCommand("ping").setExecutor(new pingCommand());
	}
	
	/**
	 * Each listener instance is registered once under this plugin.
	 */
	private void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new MOTDEvent(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerRespawn(), this);
		Bukkit.getPluginManager().registerEvents(new EntityDamage(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerHunger(), this);
		Bukkit.getPluginManager().registerEvents(new EntitySpawn(), this);
		Bukkit.getPluginManager().registerEvents(new EntityTarget(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClick(), this);
		Bukkit.getPluginManager().registerEvents(new WeatherChange(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerMove(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerToggleFly(), this);
		Bukkit.getPluginManager().registerEvents(new BlockPlace(), this);
		Bukkit.getPluginManager().registerEvents(new BlockBreak(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerCommandPreprocess(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerDropItem(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerInteract(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryMoveItem(), this);
	}
	
	public static Main getInstance() {
		return instance;
	}
}
