/*
 * Reads the saved spawn, and reads and writes each player's online-time counters in MySQL, using
 * statements from MySQL.getStatement. Every getter runs its own query, keyed by the world's name
 * or the player's UUID, and takes one column of the first matching row. Every setter runs one
 * UPDATE. Errors are caught and logged to the console, so callers get null, 0 or nothing instead
 * of an exception.
 */
package me.Norletec.lobby.utils.MySQL.Database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import me.Norletec.lobby.utils.MySQL.Connection.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DatabasesAPIs {

    /**
     * One column of the spawnLocation row of the location's world, looked up as
     * Databases.isSpawnExisting does. Null when there is no such row or no connection, so the
     * number getters below then throw, and the callers' catch tells the spawn isn't set yet.
     */
    private static Object getSpawnValue(Location location, String column){
        try {
            // Without a connection ps is null, so the next line throws NullPointerException and
            // the catch logs it.
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM spawnLocation WHERE Worldname= ?");
            ps.setString(1, location.getWorld().getName());
            ResultSet rs = ps.executeQuery();
            // If a world had several rows, only the first is read.
            Object value = rs.next() ? rs.getObject(column) : null;
            rs.close();
            ps.close();
            return value;
        } catch (Exception ex){
            // Unlike the messages in MySQL, these have no Main.pr prefix.
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't find any Datas, because:" + ex.getMessage() + "§7.");
        }
        return null;
    }

    public static String getWorldname(Location location){
        return (String) getSpawnValue(location, "Worldname");
    }

    public static double getX(Location location){
        // The driver may return Double, Float or BigDecimal depending on the column's SQL type;
        // Number covers each of them.
        return ((Number) getSpawnValue(location, "X")).doubleValue();
    }

    public static double getY(Location location){
        return ((Number) getSpawnValue(location, "Y")).doubleValue();
    }

    public static double getZ(Location location){
        return ((Number) getSpawnValue(location, "Z")).doubleValue();
    }

    public static float getYaw(Location location){
        // Yaw and pitch are narrowed to float, the type Location keeps them in.
        return ((Number) getSpawnValue(location, "Yaw")).floatValue();
    }

    public static float getPitch(Location location){
        return ((Number) getSpawnValue(location, "Pitch")).floatValue();
    }

    /**
     * One counter of the player's lobbyOnlineTime row, matched by UUID; 0 when there is none.
     */
    private static int getTime(Player player, String column){
        try {
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM lobbyOnlineTime WHERE UUID= ?");
            ps.setString(1, player.getUniqueId().toString());
            ResultSet rs = ps.executeQuery();
            // A player without a row reads 0, the same as a fresh counter.
            int value = rs.next() ? rs.getInt(column) : 0;
            rs.close();
            ps.close();
            return value;
        } catch (Exception ex){
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't find any Datas, because:" + ex.getMessage() + "§7.");
        }
        return 0;
    }

    /**
     * The column name comes from the setters below, never from input; the values are parameters.
     */
    private static void setTime(Player player, String column, int value){
        try {
            // Only the column name is joined into the SQL, since a placeholder can't stand for a
            // column. When no row has the UUID, the update matches nothing and no error is logged.
            PreparedStatement ps = MySQL.getStatement("UPDATE lobbyOnlineTime SET " + column + "= ? WHERE UUID= ?");
            ps.setInt(1, value);
            ps.setString(2, player.getUniqueId().toString());
            ps.executeUpdate();
            ps.close();
        } catch (Exception ex){
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't update any Datas, because:" + ex.getMessage() + "§7.");
        }
    }

    public static int getMinutes(Player player){
        return getTime(player, "Minutes");
    }

    public static int getHours(Player player){
        return getTime(player, "Hours");
    }

    public static int getDays(Player player){
        return getTime(player, "Days");
    }

    public static int getWeeks(Player player){
        return getTime(player, "Weeks");
    }

    public static int getMonths(Player player){
        return getTime(player, "Months");
    }

    public static int getYears(Player player){
        return getTime(player, "Years");
    }

    /**
     * Each setter stores the value exactly as given, so counting up takes a get and then a set of
     * the same column.
     */
    public static void setMinutes(Player player, int minutes){
        setTime(player, "Minutes", minutes);
    }

    public static void setHours(Player player, int hours){
        setTime(player, "Hours", hours);
    }

    public static void setDays(Player player, int days){
        setTime(player, "Days", days);
    }

    public static void setWeeks(Player player, int weeks){
        setTime(player, "Weeks", weeks);
    }

    public static void setMonths(Player player, int months){
        setTime(player, "Months", months);
    }

    public static void setYears(Player player, int years){
        setTime(player, "Years", years);
    }
}
