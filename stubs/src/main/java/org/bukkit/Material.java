// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit;

public enum Material {
    GRASS, CHEST, COMPASS, WATCH, GOLDEN_APPLE, SKULL_ITEM, STAINED_GLASS_PANE, REDSTONE_COMPARATOR,
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
