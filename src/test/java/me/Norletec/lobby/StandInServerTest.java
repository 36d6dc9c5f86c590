/*
 * Test base whose server and console are rebuilt by prepare for each test. prepare must run before
 * enable, and start does both in that order, so that files and tables are reset before the plug-in
 * reads them. Tests then send console lines through run, look up players by name and query the
 * database with number; stop shuts the server down after each test.
 */
package me.Norletec.lobby;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;

import standin.Console;
import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Loads the plug-in into the stand-in server as a server does (plugin.yml, Main, onEnable), with
 * a new data folder and empty tables in the MariaDB database that mysql.yml names.
 */
abstract class StandInServerTest {

    static final String PREFIX = "§8✘ §9Lobby-System§8 » ";

    StandInServer server;
    private Console console;

    void start(String... configLines) throws Exception {
        prepare(configLines);
        enable();
    }

    /** A new server; each line is written to config.yml, and keys left out keep the bundled values. */
    void prepare(String... configLines) throws Exception {
        delete(new File("plugins"));
        // Dropping the tables means no rows from an earlier test reach this one.
        update("DROP TABLE IF EXISTS lobbyOnlineTime, spawnLocation");
        if (configLines.length > 0) {
            write("config.yml", configLines);
        }
        server = new StandInServer();
        console = new Console(server);
    }

    /** Loads the plug-in's own classes anew, as a server gives each plug-in its class loader. */
    void enable() throws Exception {
        // The folder holding plugin.yml on the test class path becomes the new loader's only class
        // path root.
        URL classes = Paths.get(getClass().getClassLoader().getResource("plugin.yml").toURI()).getParent().toUri().toURL();
        server.loadPlugin(new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Taking the per-name lock, as ClassLoader.loadClass does, stops two threads from
                // defining the same class at once.
                synchronized (getClassLoadingLock(name)) {
                    // Names in a sub-package of me.Norletec.lobby are loaded child-first, so each
                    // enable gets fresh copies. Any other name, including a class directly in
                    // me.Norletec.lobby (nothing after its simple name), is asked of the parent
                    // first.
                    if (!name.matches("me\\.Norletec\\.lobby\\.\\w+\\..*")) {
                        return super.loadClass(name, resolve);
                    }
                    // Calling findClass again for a name this loader already defined would throw
                    // LinkageError, so an already loaded class is reused.
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        });
    }

    static void write(String file, String... lines) throws IOException {
        new File("plugins/Lobby-System").mkdirs();
        Files.write(new File("plugins/Lobby-System", file).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    @AfterEach
    void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs console lines and gives back what they printed. */
    List<String> run(String... lines) {
        // Only lines added after this size are returned. The copy keeps later output out of the
        // list, because subList is a view.
        int from = server.output.size();
        for (String line : lines) {
            console.run(line);
        }
        return new ArrayList<String>(server.output.subList(from, server.output.size()));
    }

    StandInPlayer player(String name) {
        return server.getPlayer(name);
    }

    static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://localhost:3306/lobbysystem", "username", "password");
    }

    static void update(String sql) throws SQLException {
        try (Connection con = connect(); Statement statement = con.createStatement()) {
            statement.executeUpdate(sql);
        }
    }

    /** The first column of the first row, or -1 when there is none. */
    static int number(String sql) throws SQLException {
        try (Connection con = connect(); Statement statement = con.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
            return rs.next() ? rs.getInt(1) : -1;
        }
    }

    private static void delete(File file) throws IOException {
        // listFiles gives null for a plain or missing file, so the loop is skipped. Children are
        // deleted first because a directory must be empty before it can be deleted.
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        Files.deleteIfExists(file.toPath());
    }
}
