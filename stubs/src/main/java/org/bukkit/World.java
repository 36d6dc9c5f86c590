// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit;

public interface World {
    String getName();

    Location getSpawnLocation();

    long getTime();

    void setTime(long time);

    boolean hasStorm();

    void setStorm(boolean hasStorm);

    boolean isThundering();

    void setThundering(boolean thundering);

    void setThunderDuration(int duration);

    void setWeatherDuration(int duration);
}
