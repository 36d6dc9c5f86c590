/*
 * Static helpers that run SQL against two tables through MySQL.getStatement. The lobbyOnlineTime
 * table holds each player's name, UUID and online time, split into minutes, hours, days, weeks,
 * months and years. The spawnLocation table holds spawn coordinates found by world name. Each
 * method prepares a statement, binds its parameters, executes it and closes it, and most report
 * any exception as a console message instead of throwing. A table's create method has to run
 * before the other helpers can find it.
 */
package me.Norletec.lobby.utils.MySQL.Database.Creating;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import me.Norletec.lobby.main.Main;
import me.Norletec.lobby.utils.MySQL.Connection.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Databases {

    /**
     * Any exception, whatever its cause, is reported with the same message about the connection.
     */
    public static void createTable(){
        try {
            PreparedStatement ps = MySQL.getStatement("CREATE TABLE IF NOT EXISTS lobbyOnlineTime (playername VARCHAR(16), UUID VARCHAR(64), Minutes INT(60), Hours INT(24), Days INT(7), Weeks INT(4)," +
                    " Months INT(12), Years BIGINT(0))");
            assert ps != null;
            ps.executeUpdate();
            ps.close();
        } catch (Exception e){
            Bukkit.getConsoleSender().sendMessage(Main.pr + "§cERROR: The table can't be created, becuase the MySQL isn't connected§7.");
        }
    }

    /**
     * Every counter starts at zero. The method does not check for an existing row, so calling it
     * twice for one UUID adds a second row; isExisting(Player) is the check for that.
     */
    public static void insert(Player p, UUID uuid){
        try {
            PreparedStatement ps = MySQL.getStatement("INSERT INTO lobbyOnlineTime (playername, UUID, Minutes, Hours, Days, Weeks, Months, Years) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
            assert ps != null;
            ps.setString(1, p.getName());
            ps.setString(2, uuid.toString());
            ps.setInt(3, 0);
            ps.setInt(4, 0);
            ps.setInt(5, 0);
            ps.setInt(6, 0);
            ps.setInt(7, 0);
            ps.setInt(8, 0);
            ps.executeUpdate();
            ps.close();
        } catch (Exception ex){
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't add any Datas§7.");
        }
    }

    /**
     * rs.next() only tests for a first row, so this returns true when at least one row has the
     * player's UUID. An exception also gives false, just as a missing row does.
     */
    public static boolean isExisting(Player p){
        try {
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM lobbyOnlineTime WHERE UUID= ?");
            assert ps != null;
            ps.setString(1, p.getUniqueId().toString());
            ResultSet rs = ps.executeQuery();
            boolean user = rs.next();
            rs.close();
            ps.close();
            return user;
        } catch (Exception ex){
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't find any Datas§7.");
        }
        return false;
    }

    /**
     * Matches the stored name. Because updateName rewrites that name by UUID, only the most
     * recently stored name is found.
     */
    public static boolean isExisting(String playername){
        try {
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM lobbyOnlineTime WHERE playername= ?");
            assert ps != null;
            ps.setString(1, playername);
            ResultSet rs = ps.executeQuery();
            boolean user = rs.next();
            rs.close();
            ps.close();
            return user;
        } catch (Exception ex){
            Bukkit.getConsoleSender().sendMessage("cERROR: Couldn't find any Datas from the Player§b " + playername + "§7.");
        }
        return false;
    }

    /**
     * Only the name column changes, so the counters carry over to the player's new name. Unlike
     * its neighbours, this method catches only SQLException.
     */
    public static void updateName(Player player, UUID uuid){
        try {
            PreparedStatement ps = MySQL.getStatement("UPDATE lobbyOnlineTime set playername= ? WHERE UUID= ?");
            assert ps != null;
            ps.setString(1, player.getName());
            ps.setString(2, uuid.toString());
            ps.executeUpdate();
            ps.close();
        } catch (SQLException ex){
            Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't update any Datas§7.");
        }
    }

    /**
     * Runs only when the config value SpawnFile is "MYSQL", "mysql" or "MySQL". Any other
     * value skips the database entirely. The same guard applies to every spawn method.
     */
    public static void createSpawnTable(){
        if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")){
            try {
                // The table has no key column; rows are told apart only by Worldname.
                PreparedStatement ps = MySQL.getStatement("CREATE TABLE IF NOT EXISTS spawnLocation (X DOUBLE(0,0), Y DOUBLE(0,0), Z DOUBLE(0,0), Yaw FLOAT(0,0), Pitch FLOAT(0,0), Worldname VARCHAR(100))");
                assert ps != null;
                ps.executeUpdate();
                ps.close();
            } catch (Exception e){
                Bukkit.getConsoleSender().sendMessage(Main.pr + "§cERROR: The table can't be created, becuase: " + e.getMessage() + "§7.");
            }
        }
    }

    /**
     * Adds a new row on each call. Callers check isSpawnExisting first if they want one row per
     * world.
     */
    public static void insertSpawn(Location location){
        if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")){
            try {
                PreparedStatement ps = MySQL.getStatement("INSERT INTO spawnLocation (X, Y, Z, Yaw, Pitch, Worldname) VALUES (?, ?, ?, ?, ?, ?)");
                assert ps != null;
                ps.setDouble(1, location.getX());
                ps.setDouble(2, location.getY());
                ps.setDouble(3, location.getZ());
                ps.setFloat(4, location.getYaw());
                ps.setFloat(5, location.getPitch());
                ps.setString(6, location.getWorld().getName());
                ps.executeUpdate();
                ps.close();
            } catch (Exception ex){
                ex.printStackTrace();
                Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't add any Datas, because: " + ex.getMessage() + "§7.");
            }
        }
    }

    /**
     * Returns true when any spawn row carries this location's world name. It returns false both
     * when SpawnFile selects another storage and when the query fails.
     */
    public static boolean isSpawnExisting(Location location){
        if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")){
            try {
                PreparedStatement ps = MySQL.getStatement("SELECT * FROM spawnLocation WHERE Worldname= ?");
                assert ps != null;
                ps.setString(1, location.getWorld().getName());
                ResultSet rs = ps.executeQuery();
                boolean spawn = rs.next();
                rs.close();
                ps.close();
                return spawn;
            } catch (Exception ex){
                Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't find any Datas, because:" + ex.getMessage() + "§7.");
            }
        }
        return false;
    }

    public static void updateSpawn(Location location){
        if(Main.getInstance().getConfig().getString("SpawnFile").equals("MYSQL") || Main.getInstance().getConfig().getString("SpawnFile").equals("mysql") || Main.getInstance().getConfig().getString("SpawnFile").equals("MySQL")){
            try {
                // The statement has no WHERE clause, so it writes these values, world name
                // included, into every row of spawnLocation.
                PreparedStatement ps = MySQL.getStatement("UPDATE spawnLocation SET X= ?, Y= ?, Z= ?, Yaw= ?, Pitch= ?, Worldname= ?");
                assert ps != null;
                ps.setDouble(1, location.getX());
                ps.setDouble(2, location.getY());
                ps.setDouble(3, location.getZ());
                ps.setFloat(4, location.getYaw());
                ps.setFloat(5, location.getPitch());
                ps.setString(6, location.getWorld().getName());
                ps.executeUpdate();
                ps.close();
            } catch (Exception ex){
                Bukkit.getConsoleSender().sendMessage("§cERROR: Couldn't update the Insert, because:" + ex.getMessage() + "§7.");
            }
        }
    }

}
