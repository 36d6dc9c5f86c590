// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import org.bukkit.Location;
import org.bukkit.World;

/** The one world: a clock and the weather. */
public class StandInWorld implements World {
    private final String name;
    private long time;
    private boolean storm;
    private boolean thundering;
    private int weatherDuration = 12000;
    private int thunderDuration = 12000;

    public StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getSpawnLocation() {
        // This is always the same fixed point; a real world returns its stored spawn point, which
        // setSpawnLocation can move.
        return new Location(this, 0.5, 64, 0.5, 0, 0);
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setStorm(boolean hasStorm) {
        this.storm = hasStorm;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public void setThunderDuration(int duration) {
        this.thunderDuration = duration;
    }

    @Override
    public void setWeatherDuration(int duration) {
        this.weatherDuration = duration;
    }

    @Override
    public String toString() {
        return "world " + name + " time " + time + " storm " + storm + " thunder " + thundering
                + " weather-duration " + weatherDuration + " thunder-duration " + thunderDuration;
    }
}
