/*
 * Counts online time for players who already have a row in the online-time table, using one
 * repeating Bukkit task per player kept in tasks by UUID. Every tick of that task reads all six
 * counters from the database, adds one minute and carries each full unit into the next larger one.
 * It writes every changed field straight back. startTimer and stopTimer are meant as a pair: stop
 * removes the task id and cancels it.
 */
package me.Norletec.lobby.utils.OnlineTime;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Database.Creating.Databases;
import me.Norletec.lobby.utils.MySQL.Database.DatabasesAPIs;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Counters {

    // Each player's own timer task, by UUID.
    public static final Map<UUID, Integer> tasks = new HashMap<>();

    public static void startTimer(Player player){
        // Players without a database row get no timer at all.
        if(Databases.isExisting(player)){
            // A sync task runs on the main server thread. Its first run is after 1200 ticks and it
            // repeats every 1200 ticks, which is one minute at the normal 20 ticks per second.
            tasks.put(player.getUniqueId(), Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
                @Override
                public void run() {
                    int min = DatabasesAPIs.getMinutes(player);
                    int hours = DatabasesAPIs.getHours(player);
                    int days = DatabasesAPIs.getDays(player);
                    int weeks = DatabasesAPIs.getWeeks(player);
                    int months = DatabasesAPIs.getMonths(player);
                    int years = DatabasesAPIs.getYears(player);
                    // Example: with 59 minutes and 23 hours stored, min becomes 60 and is written,
                    // then reset to 0 while hours becomes 24. The next check carries that into
                    // days, so a single tick can cascade all the way up to years.
                    min++;
                    DatabasesAPIs.setMinutes(player, min);
                    if(min == 60){
                        min = 0;
                        DatabasesAPIs.setMinutes(player, 0);
                        hours++;
                        DatabasesAPIs.setHours(player, hours);
                    }
                    if(hours == 24){
                        hours = 0;
                        DatabasesAPIs.setHours(player, 0);
                        days++;
                        DatabasesAPIs.setDays(player, days);
                    }
                    if(days == 7){
                        days = 0;
                        DatabasesAPIs.setDays(player, 0);
                        weeks++;
                        DatabasesAPIs.setWeeks(player, weeks);
                    }
                    // Four weeks make a month here, so a month is 28 days and a year of 12 months
                    // is 336 days.
                    if(weeks == 4){
                        weeks = 0;
                        DatabasesAPIs.setWeeks(player, 0);
                        months++;
                        DatabasesAPIs.setMonths(player, months);
                    }
                    if(months == 12){
                        months = 0;
                        DatabasesAPIs.setMonths(player, 0);
                        years++;
                        DatabasesAPIs.setYears(player, years);
                    }
                }
            }, 1200L, 1200L));
        }
    }

    public static void stopTimer(Player player){
        // remove returns the stored task id, or null when no timer was started, so only a running
        // task gets cancelled.
        if(Databases.isExisting(player)){
            Integer id = tasks.remove(player.getUniqueId());
            if(id != null){
                Bukkit.getScheduler().cancelTask(id);
            }
        }
    }

}
