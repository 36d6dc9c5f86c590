// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender, InventoryHolder {
    InetSocketAddress getAddress();

    long getFirstPlayed();

    PlayerInventory getInventory();

    InventoryView openInventory(Inventory inventory);

    int getFoodLevel();

    void setFoodLevel(int value);

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    int getLevel();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    boolean isFlying();

    void setFlying(boolean value);

    void kickPlayer(String message);

    Spigot spigot();

    class Spigot {
        public InetSocketAddress getRawAddress() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void sendMessage(BaseComponent component) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
