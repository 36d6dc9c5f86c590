// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** A player that the console drives; what it receives is printed as [NAME] text. */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID uuid;
    private final int entityId;
    private final Handle handle = new Handle();
    private final StandInInventory inventory = new StandInInventory(36, "container.inventory");
    private final Set<String> permissions = new HashSet<String>();
    long firstPlayed;
    boolean op;
    boolean onGround = true;
    InventoryView openView;
    Location location;
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private Vector velocity = new Vector(0, 0, 0);

    StandInPlayer(StandInServer server, String name, int ping, int entityId) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.entityId = entityId;
        this.handle.ping = ping;
        this.location = server.world.getSpawnLocation();
    }

    /** The server's own player object, as 1.8 servers expose it: its ping field is what the console gave. */
    public Handle getHandle() {
        return handle;
    }

    public static class Handle {
        public int ping;
    }

    void addPermission(String node) {
        permissions.add(node);
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return name;
    }

    /** An op has every permission. */
    @Override
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    @Override
    public InetSocketAddress getAddress() {
        return new InetSocketAddress("127.0.0.1", 50000 + entityId);
    }

    @Override
    public long getFirstPlayed() {
        return firstPlayed;
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        if (health <= 0) { // the server moves no dead player
            return false;
        }
        if (to.getWorld() == null) { // 1.8.8 takes the target world's handle, so a null world fails
            throw new NullPointerException("world");
        }
        location = to.clone();
        server.print("* " + name + " teleported to " + location);
        return true;
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public Vector getVelocity() {
        // This hands out the stored vector itself, so changing the returned vector changes the
        // player's velocity; a real player returns a new vector on each call.
        return velocity;
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        server.print("* " + name + " velocity " + velocity);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored here, even one below zero or above the maximum health; CraftBukkit
        // throws IllegalArgumentException for those.
        this.health = health;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        // The stand-in gives no effects, so there is none to remove.
    }

    @Override
    public StandInInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory opened) {
        openView = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return opened;
            }
        };
        server.print("* " + name + " opens " + ((StandInInventory) opened).describe());
        return openView;
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int value) {
        this.foodLevel = value;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    /** Creative and spectator may fly; survival and adventure may not, as a server sets it. */
    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
        setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
    }

    @Override
    public int getLevel() {
        // This is always 0; a real player reports its experience level.
        return 0;
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        this.allowFlight = flight;
        this.flying &= flight;
    }

    @Override
    public boolean isFlying() {
        return flying;
    }

    @Override
    public void setFlying(boolean value) {
        // Flying is set even when flight is not allowed; CraftBukkit throws
        // IllegalArgumentException when asked to make such a player fly.
        this.flying = value;
    }

    @Override
    public void kickPlayer(String message) {
        server.print("* " + name + " kicked: " + message);
        // No PlayerKickEvent is called, so a listener cannot cancel the kick or change its
        // message; a real server calls it before the player leaves.
        server.quit(this);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public InetSocketAddress getRawAddress() {
                return getAddress();
            }

            @Override
            public void sendMessage(BaseComponent component) {
                StringBuilder actions = new StringBuilder();
                describeActions(component, actions);
                server.print("[" + name + "] " + component.toLegacyText() + actions);
            }
        };
    }

    @SuppressWarnings("deprecation")
    private static void describeActions(BaseComponent component, StringBuilder actions) {
        if (component.getClickEvent() != null) {
            actions.append(" {click ").append(component.getClickEvent().getAction()).append(' ').append(component.getClickEvent().getValue()).append('}');
        }
        if (component.getHoverEvent() != null) {
            actions.append(" {hover ").append(BaseComponent.toLegacyText(component.getHoverEvent().getValue())).append('}');
        }
        if (component.getExtra() != null) {
            for (BaseComponent extra : component.getExtra()) {
                describeActions(extra, actions);
            }
        }
    }

    /** Location, health, food, game mode, flight, velocity, inventory and armour. */
    public String describe() {
        return name + " at " + location + " health " + health + " food " + foodLevel + " " + gameMode
                + " allow-flight " + allowFlight + " flying " + flying + " velocity " + velocity
                + " armour " + StandInInventory.describe(inventory.getHelmet()) + " " + StandInInventory.describe(inventory.getChestplate())
                + " " + StandInInventory.describe(inventory.getLeggings()) + " " + StandInInventory.describe(inventory.getBoots())
                + " held " + inventory.getHeldItemSlot() + " inventory " + inventory.describe();
    }
}
