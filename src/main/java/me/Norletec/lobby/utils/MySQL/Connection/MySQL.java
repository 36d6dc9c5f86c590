/*
 * Holds one shared JDBC connection to a MySQL database for the whole plugin, built from five
 * static settings. connect must run after those fields are set and before getStatement is called.
 * disconnect closes the connection and clears it, so a later connect can open a new one. Failures
 * go to the console after Main.pr instead of being thrown, except for a failing close.
 */
package me.Norletec.lobby.utils.MySQL.Connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import me.Norletec.lobby.main.Main;

import org.bukkit.Bukkit;

public class MySQL {

    // Set by MySQLFile.readData from mysql.yml.
    public static String host;
    public static String port;
    public static String database;
    public static String username;
    public static String password;

    /**
     * Null until connect succeeds, and null again after disconnect; getStatement checks it.
     */
    private static Connection con;

    /**
     * A failed connect is only logged, so enabling goes on without the database.
     */
    public static void connect(){
        try {
            con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
            Bukkit.getConsoleSender().sendMessage(Main.pr + "§aThe MySQL is connected§7.");
        } catch (SQLException e){
            Bukkit.getConsoleSender().sendMessage(Main.pr + "§cERROR: The MySQL can't be connected, because: " + e.getMessage() + "§7.");
        }
    }

    public static void disconnect() throws SQLException {
        if(con != null){
            con.close();
            con = null;
            Bukkit.getConsoleSender().sendMessage(Main.pr + "§aThe MySQL is disconnected§7.");
        }
    }

    /**
     * Null while not connected, which the callers in Databases catch and report.
     */
    public static PreparedStatement getStatement(String sql){
        if(con != null){
            try {
                return con.prepareStatement(sql);
            } catch (SQLException e){
                Bukkit.getConsoleSender().sendMessage(Main.pr + "§cERROR: The statement can't be prepared, because: " + e.getMessage() + "§7.");
            }
        }
        return null;
    }
}
