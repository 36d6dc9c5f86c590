// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType ABSORPTION = new PotionEffectType() {
    };
}
