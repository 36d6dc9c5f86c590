// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Loads the plug-ins, keeps players, commands, listeners, tasks and the one world, and prints what happens. */
public class StandInServer implements Server, PluginManager, BukkitScheduler, HelpMap, ItemFactory {
    private static final List<String> SERVER_COMMANDS = Arrays.asList("help", "?", "plugins", "pl", "reload", "rl");

    /** Every line printed, so that tests can read them. */
    public final List<String> output = new ArrayList<String>();
    final StandInWorld world = new StandInWorld("world");
    private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    private final Map<UUID, Long> firstPlayed = new LinkedHashMap<UUID, Long>();
    private final List<ClassLoader> sources = new ArrayList<ClassLoader>();
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final Map<String, PluginCommand> commands = new TreeMap<String, PluginCommand>(String.CASE_INSENSITIVE_ORDER);
    private final List<Object[]> handlers = new ArrayList<Object[]>();
    private final Map<Integer, long[]> taskTimes = new TreeMap<Integer, long[]>();
    private final Map<Integer, Runnable> tasks = new TreeMap<Integer, Runnable>();
    private final ConsoleCommandSender console = new ConsoleSender();
    private long currentTick;
    private int nextTaskId = 1;
    private int nextEntityId = 1;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    void print(String text) {
        for (String line : text.split("\n")) {
            output.add(line);
            System.out.println(line);
        }
    }

    /** Loads every jar in the folder, as a server does with plugins/ when it starts. */
    public void loadPlugins(File folder) throws Exception {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
        }
    }

    /** Loads the plug-in whose plugin.yml the class loader holds: onLoad, then onEnable. */
    public void loadPlugin(ClassLoader loader) throws Exception {
        sources.add(loader);
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File("plugins", description.getName()));
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            Map<String, Object> values = entry.getValue() == null ? new LinkedHashMap<String, Object>() : entry.getValue();
            command.setUsage((String) values.get("usage"));
            commands.put(command.getName(), command);
            for (Object alias : values.get("aliases") instanceof List ? (List<?>) values.get("aliases") : Arrays.asList()) {
                command.getAliases().add(alias.toString());
                commands.put(alias.toString(), command);
            }
        }
        plugins.add(plugin);
        // Each plug-in is loaded and enabled before the next jar is read; a real server calls
        // onLoad on every plug-in first, then enables them in dependency order.
        plugin.onLoad();
        print("* enabling " + description.getName() + " v" + description.getVersion());
        plugin.onEnable();
    }

    private void disablePlugins() {
        for (JavaPlugin plugin : plugins) {
            print("* disabling " + plugin.getName());
            plugin.onDisable();
        }
        plugins.clear();
        commands.clear();
        handlers.clear();
        tasks.clear();
        taskTimes.clear();
    }

    /** Disables the plug-ins, then loads and enables them again, a jar's from a new class loader. */
    @Override
    public void reload() {
        disablePlugins();
        List<ClassLoader> loaders = new ArrayList<ClassLoader>(sources);
        sources.clear();
        for (ClassLoader loader : loaders) {
            try {
                loadPlugin(loader.getClass() == URLClassLoader.class
                        ? new URLClassLoader(((URLClassLoader) loader).getURLs(), loader.getParent()) : loader);
            } catch (Exception ex) {
                print("* could not load plug-in: " + ex);
            }
        }
    }

    public void stop() {
        disablePlugins();
        print("* stopped");
    }

    public StandInPlayer join(String name, int ping) {
        StandInPlayer player = new StandInPlayer(this, name, ping, nextEntityId++);
        player.firstPlayed = firstPlayed.computeIfAbsent(player.getUniqueId(), uuid -> System.currentTimeMillis());
        players.put(name.toLowerCase(), player);
        // Only PlayerJoinEvent is called; a real server calls the login events first, and a
        // listener can refuse the player there.
        broadcast(callEvent(new PlayerJoinEvent(player, "§e" + name + " joined the game.")).getJoinMessage());
        return player;
    }

    public void quit(Player player) {
        broadcast(callEvent(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game.")).getQuitMessage());
        players.remove(player.getName().toLowerCase());
    }

    private void broadcast(String message) {
        if (message != null) {
            console.sendMessage(message);
            for (Player player : getOnlinePlayers()) {
                player.sendMessage(message);
            }
        }
    }

    /** A player's line: a command goes through PlayerCommandPreprocessEvent first and is dropped when cancelled. */
    public void chat(Player player, String message) {
        PlayerCommandPreprocessEvent event = callEvent(new PlayerCommandPreprocessEvent(player, message));
        if (!event.isCancelled()) {
            dispatchCommand(player, event.getMessage().substring(1));
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split(" +");
        String label = parts[0].toLowerCase();
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        PluginCommand command = commands.get(label);
        if (command != null) {
            try {
                command.execute(sender, label, args);
            } catch (RuntimeException ex) {
                print("* exception in /" + label + ": " + ex);
                sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
            }
        } else if (label.equals("help") || label.equals("?")) {
            for (PluginCommand each : new LinkedHashSet<PluginCommand>(commands.values())) {
                sender.sendMessage("/" + each.getName() + ": " + each.getUsage());
            }
        } else if (label.equals("plugins") || label.equals("pl")) {
            StringBuilder names = new StringBuilder();
            for (JavaPlugin plugin : plugins) {
                names.append(names.length() == 0 ? "" : ", ").append("§a").append(plugin.getName()).append("§f");
            }
            sender.sendMessage("Plugins (" + plugins.size() + "): " + names);
        } else if (label.equals("reload") || label.equals("rl")) {
            reload();
            sender.sendMessage("§aReload complete.");
        } else {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return true;
    }

    /** Hands the event to each handler whose parameter takes it, then prints it and whether it was cancelled. */
    public <T extends Event> T callEvent(T event) {
        // Handlers run in registration order, and a cancelled event still reaches every handler;
        // Bukkit sorts handlers by EventPriority and skips those marked ignoreCancelled once the
        // event is cancelled.
        for (Object[] handler : new ArrayList<Object[]>(handlers)) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException ex) {
                    print("* exception in " + method.getName() + ": " + ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        print("* event " + event.getEventName() + (event instanceof Cancellable && ((Cancellable) event).isCancelled() ? " cancelled" : ""));
        return event;
    }

    /** The listener's handlers by method name, so one listener's two handlers keep their declared order. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only methods the listener's own class declares are found; Bukkit also registers
        // inherited public handler methods, so a handler in a superclass is missed here.
        Method[] methods = listener.getClass().getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method method : methods) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Counts the listeners that hold at least one handler. */
    public long getListenerCount() {
        return handlers.stream().map(handler -> handler[0]).distinct().count();
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextTaskId, task);
        taskTimes.put(nextTaskId, new long[] {currentTick + delay, period});
        return nextTaskId++;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.remove(taskId);
        taskTimes.remove(taskId);
    }

    /** One tick: the world's clock moves on and each task that is due runs. */
    public void tick() {
        currentTick++;
        world.setTime((world.getTime() + 1) % 24000);
        for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
            long[] times = taskTimes.get(id);
            if (times != null && times[0] <= currentTick) {
                times[0] += Math.max(1, times[1]);
                tasks.get(id).run();
            }
        }
    }

    /** Topics for "/name" of each command and alias, and of the server's own commands. */
    @Override
    public HelpTopic getHelpTopic(String topicName) {
        String name = topicName.startsWith("/") ? topicName.substring(1) : "";
        if (!commands.containsKey(name) && !SERVER_COMMANDS.contains(name.toLowerCase())) {
            return null;
        }
        return new HelpTopic() {
            {
                this.name = "/" + name;
            }
        };
    }

    /** A mob of the type's interface; it keeps only its target. */
    public Entity createMob(EntityType type) {
        int id = nextEntityId++;
        Object[] target = new Object[1];
        return (Entity) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type.getEntityClass()}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getType":
                    return type;
                case "getEntityId":
                    return id;
                case "setTarget":
                    target[0] = args[0];
                    return null;
                case "getTarget":
                    return target[0];
                case "toString":
                    return type + "#" + id;
                default:
                    // Any other method throws, including equals, hashCode and getLocation, which a
                    // real entity answers.
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    @Override
    public ItemMeta getItemMeta(Material material) {
        return material == Material.SKULL_ITEM ? new StandInMeta.Skull() : new StandInMeta();
    }

    @Override
    public String getName() {
        return "StandIn";
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<StandInPlayer>(players.values());
    }

    /** The player of that name, or else the one whose name starts with it, as Bukkit matches. */
    @Override
    public StandInPlayer getPlayer(String name) {
        StandInPlayer found = players.get(name.toLowerCase());
        for (StandInPlayer player : players.values()) {
            // The first prefix match in join order wins; Bukkit picks the online name whose length
            // is closest to the one given.
            if (found == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                found = player;
            }
        }
        return found;
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name.toLowerCase()) ? world : null;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public HelpMap getHelpMap() {
        return this;
    }

    @Override
    public ItemFactory getItemFactory() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        // Any size is accepted; CraftBukkit throws IllegalArgumentException when a chest's size is
        // not a multiple of 9.
        return new StandInInventory(size, "Chest");
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    private class ConsoleSender implements ConsoleCommandSender {
        @Override
        public void sendMessage(String message) {
            print("[CONSOLE] " + message);
        }

        @Override
        public Server getServer() {
            return StandInServer.this;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    }
}
