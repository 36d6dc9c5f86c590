// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** Reads one action a line from standard input and plays it on the server; see the README for the verbs. */
public class Console {
    private final StandInServer server;

    public Console(StandInServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.loadPlugins(new File("plugins"));
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            console.run(line);
        }
        server.stop();
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                return;
            }
            switch (words[0]) {
                case "join":
                    server.join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                    return;
                case "console":
                    server.dispatchCommand(server.getConsoleSender(), line.trim().substring(8));
                    return;
                case "list":
                    server.print("* MOTD " + server.callEvent(new ServerListPingEvent("A Minecraft Server")).getMotd());
                    return;
                case "tick":
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        server.tick();
                    }
                    return;
                case "spawn":
                    Entity mob = server.createMob(EntityType.valueOf(words[1]));
                    server.callEvent(new EntitySpawnEvent(mob));
                    server.print("* " + mob + " target " + ((Creature) mob).getTarget());
                    return;
                case "hopper":
                    server.callEvent(new InventoryMoveItemEvent());
                    return;
                case "weather":
                    WeatherChangeEvent weather = server.callEvent(new WeatherChangeEvent(!server.world.hasStorm()));
                    if (!weather.isCancelled()) {
                        server.world.setStorm(weather.toWeatherState());
                    }
                    return;
                case "show":
                    server.print("* " + (words[1].equals("world") ? server.world.toString() : player(words[1]).describe()));
                    return;
                case "target":
                    Creature creature = (Creature) server.createMob(EntityType.valueOf(words[1]));
                    EntityTargetEvent target = server.callEvent(new EntityTargetEvent(creature, player(words[2])));
                    if (!target.isCancelled()) {
                        creature.setTarget((LivingEntity) target.getTarget());
                    }
                    server.print("* " + creature + " target " + (creature.getTarget() == null ? null : player(words[2]).getName()));
                    return;
                default:
                    if (words[0].equals("quit") || words[0].equals("op") || words[0].equals("perm")) {
                        playerAction(player(words[1]), words[0], words, line);
                    } else {
                        playerAction(player(words[0]), words.length > 1 ? words[1] : "", words, line);
                    }
            }
        } catch (RuntimeException ex) {
            server.print("* cannot run '" + line.trim() + "': " + ex);
        }
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = server.getPlayer(name);
        if (player == null || !player.getName().equalsIgnoreCase(name)) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    private void playerAction(StandInPlayer player, String verb, String[] words, String line) {
        if (verb.startsWith("/")) {
            server.chat(player, line.trim().substring(words[0].length()).trim());
            return;
        }
        switch (verb) {
            case "quit":
                server.quit(player);
                break;
            case "op":
                player.op = true;
                break;
            case "perm":
                player.addPermission(words[2]);
                break;
            case "tp":
                player.teleport(new Location(server.getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                        Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7])));
                break;
            case "gamemode":
                player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
                break;
            case "armor":
                player.getInventory().setHelmet(item(words[2]));
                player.getInventory().setChestplate(item(words[3]));
                player.getInventory().setLeggings(item(words[4]));
                player.getInventory().setBoots(item(words[5]));
                break;
            case "hold":
                player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
                break;
            case "rightclick":
            case "leftclick":
                server.callEvent(new PlayerInteractEvent(player, verb.equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR,
                        player.getInventory().getItemInHand()));
                break;
            case "fly":
                // Only ever asks to start flying, and only for a player allowed to fly; Spigot
                // also fires this with false when a flying player stops.
                PlayerToggleFlightEvent flight = player.getAllowFlight() ? server.callEvent(new PlayerToggleFlightEvent(player, true)) : null;
                if (flight != null && !flight.isCancelled()) {
                    player.setFlying(flight.isFlying());
                }
                break;
            // Spigot's move event also carries the from location and sends a cancelled mover back
            // there; here a cancelled move just leaves the player's location unchanged.
            case "move":
                Location to = player.getLocation();
                to.setX(Double.parseDouble(words[2]));
                to.setY(Double.parseDouble(words[3]));
                to.setZ(Double.parseDouble(words[4]));
                player.onGround = words[5].equals("ground");
                PlayerMoveEvent move = server.callEvent(new PlayerMoveEvent(player, to));
                if (!move.isCancelled()) {
                    player.location = move.getTo();
                }
                break;
            case "die":
                server.print("* " + player.getName() + " died");
                player.setHealth(0);
                // No PlayerDeathEvent is fired, unlike Spigot; the player goes straight back to 20
                // health at whatever location the respawn event ends with.
                PlayerRespawnEvent respawn = server.callEvent(new PlayerRespawnEvent(player, server.world.getSpawnLocation(), false));
                player.setHealth(20);
                player.location = respawn.getRespawnLocation().clone();
                server.print("* " + player.getName() + " respawned at " + player.location);
                break;
            case "drop":
                // An uncancelled drop empties the whole held slot, and no dropped item appears in
                // the world as in Spigot.
                if (!server.callEvent(new PlayerDropItemEvent(player)).isCancelled()) {
                    player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
                }
                break;
            case "click":
                InventoryView view = player.openView != null ? player.openView : player.openInventory(player.getInventory());
                InventoryClickEvent click = server.callEvent(new InventoryClickEvent(view, Integer.parseInt(words[2])));
                if (!click.isCancelled()) {
                    // An uncancelled click just empties that slot of the top inventory; nothing
                    // goes onto a cursor as in Spigot.
                    click.getView().getTopInventory().setItem(click.getSlot(), null);
                }
                break;
            case "break":
                // The outcome is not used, so no block is broken or placed either way.
                server.callEvent(new BlockBreakEvent());
                break;
            case "place":
                server.callEvent(new BlockPlaceEvent());
                break;
            case "hurt":
                // Every hurt is 1 point, taken straight off health unless the event is cancelled.
                EntityDamageEvent damage = server.callEvent(new EntityDamageEvent(player, 1));
                if (!damage.isCancelled()) {
                    player.setHealth(player.getHealth() - damage.getDamage());
                }
                break;
            case "hunger":
                FoodLevelChangeEvent food = server.callEvent(new FoodLevelChangeEvent(player, player.getFoodLevel() - 1));
                if (!food.isCancelled()) {
                    player.setFoodLevel(food.getFoodLevel());
                }
                break;
            default:
                throw new IllegalArgumentException("unknown verb " + verb);
        }
    }

    private static ItemStack item(String material) {
        return material.equals("-") ? null : new ItemStack(Material.valueOf(material.toUpperCase()));
    }
}
