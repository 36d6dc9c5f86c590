/*
 * Runs each command as players and as the console, then checks the reply lines. Each line starts
 * with the receiver in brackets, or with * for server events. start may take config lines, such as
 * SpawnFile: FILE.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest extends StandInServerTest {

    /**
     * The refusal every command gives the console.
     */
    private static final String NOT_A_PLAYER = "[CONSOLE] " + PREFIX + "§cYou need to be a player to use this command!";

    @Test
    void lobbysystemPanelAndItsClickToTheDeveloperInfo() throws Exception {
        start();
        run("join Alice", "Alice perm lobby.lobby", "join Bob");
        List<String> out = run("Alice /lobbysystem");
        // Takes the first line with a run-command click; get() fails the test if the panel has
        // none.
        String click = out.stream().filter(line -> line.contains("{click RUN_COMMAND ")).findFirst().get();
        // 19 is the length of "{click RUN_COMMAND ", so this takes the text up to the next }, e.g.
        // "/x" from "{click RUN_COMMAND /x}".
        String command = click.substring(click.indexOf("{click RUN_COMMAND ") + 19, click.indexOf('}', click.indexOf("{click RUN_COMMAND ")));
        assertTrue(run("Alice " + command).contains("[Alice] §7--=-=[§8✘ §9Nightowl§8 ✘§7]=-=--"));
        // The second player, who was given no permission, sees no line with that name from the
        // same command.
        assertFalse(run("Bob " + command).stream().anyMatch(line -> line.contains("Nightowl")));
        assertTrue(run("Bob /lobbysystem").contains("[Bob] " + PREFIX + "§cYou do not have permission to do this."));
        assertTrue(run("console lobbysystem").contains(NOT_A_PLAYER));
    }

    @Test
    void repliesComeWithoutTheUsageLine() throws Exception {
        start("SpawnFile: FILE");
        run("join Alice", "op Alice", "join Bob");
        for (String command : new String[] {"setspawn", "spawn", "informations", "informations Bob", "lobbysystem", "moreinformationsaboutdeveloper"}) {
            List<String> out = run("Alice /" + command, "Bob /" + command, "console " + command);
            // A line starting with a slash would be the usage line Bukkit sends when onCommand
            // returns false.
            assertFalse(out.stream().anyMatch(line -> line.matches("\\[(Alice|Bob|CONSOLE)\\] /.*")), command + ": " + out);
        }
    }

    @Test
    void pingTellsThePlayerTheirPing() throws Exception {
        start();
        // The number after the name sets the joining player's ping, which the reply shows as 42ms.
        assertTrue(run("join Alice 42", "Alice /ping").contains("[Alice] " + PREFIX + "§7Your ping is §a42ms§7."));
        assertTrue(run("console ping").contains(NOT_A_PLAYER));
    }

    @Test
    void unknownCommandsAndServerCommandsNeedTheirPermission() throws Exception {
        start();
        run("join Alice");
        List<String> out = run("Alice /nothing");
        assertTrue(out.contains("[Alice] " + PREFIX + "§cThis command does not exist."));
        assertTrue(out.contains("* event PlayerCommandPreprocessEvent cancelled"));
        for (String command : new String[] {"/help", "/?", "/help 2", "/pl", "/plugins", "/pl x", "/reload", "/rl", "/rl confirm"}) {
            assertTrue(run("Alice " + command).contains("[Alice] " + PREFIX + "§cYou do not have permission to do this."), command);
        }
        // One permission each for help, the plugin list and reload.
        run("Alice perm lobby.help", "Alice perm lobby.plugin", "Alice perm lobby.reload");
        assertTrue(run("Alice /?").contains("[Alice] /informations: /<command> [player]"));
        assertTrue(run("Alice /plugins").contains("[Alice] Plugins (1): §aLobby-System§f"));
        out = run("Alice /rl");
        assertTrue(out.contains("* enabling Lobby-System v1.0"));
        assertTrue(out.contains("* Alice kicked: §8✘ §9Lobby-System§8 ✘ §cThe lobby has been reloaded, please join again."));
    }
}
