/*
 * Checks the /informations panel: a 45-slot inventory titled with the player's name, with item
 * lore for armour, survival stats, position and the player's head. A player's own panel needs no
 * permission; another player's panel needs lobby.infos.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class InformationTest extends StandInServerTest {

    @Test
    void ownPanelShowsTheArmourLineForNoAndForFullArmour() throws Exception {
        start();
        run("join Alice");
        List<String> out = run("Alice /informations");
        assertTrue(out.contains("* Alice opens \"§aInfos§7 » §bAlice\" (45 slots)"));
        // With nothing worn, each armour piece shows its not-equipped text, and the lore begins
        // and ends with spacer lines.
        assertTrue(out.contains("  slot 28: DIAMOND_CHESTPLATE \"§9Armor-Informations\" [§f§l, §5Helmet§7: §3No Helmet equiped, "
                + "§5Chestplate§7: §3No Chestplate equiped, §5Leggins§7: §3No Leggins equiped, §5Boots§7: §3No Boots equiped, §3§l]"));
        // A fresh player reads 20.0 health, food 20, SURVIVAL and level 0.
        assertTrue(out.contains("  slot 34: GOLDEN_APPLE \"§5Survival-Informations\" [§f§l, §bHealth§7: §420.0, §bFood§7: §420, "
                + "§bGamemode§7: §4SURVIVAL, §bLevel§7: §40, §f§l]"));
        // startsWith, because the rest of the head's line isn't pinned down.
        assertTrue(out.stream().anyMatch(line -> line.startsWith("  slot 22: SKULL_ITEM:3 owner Alice \"§bAlice\"")));
        run("Alice armor diamond_helmet diamond_chestplate diamond_leggings diamond_boots");
        // Worn pieces show their material names in place of the not-equipped text.
        assertTrue(run("Alice /informations").contains("  slot 28: DIAMOND_CHESTPLATE \"§9Armor-Informations\" [§f§l, "
                + "§5Helmet§7: §3DIAMOND_HELMET, §5Chestplate§7: §3DIAMOND_CHESTPLATE, §5Leggins§7: §3DIAMOND_LEGGINGS, "
                + "§5Boots§7: §3DIAMOND_BOOTS, §3§l]"));
    }

    @Test
    void anotherPlayersPanelNeedsThePermission() throws Exception {
        start();
        // The second player is moved to X 5, so the world panel can be checked for a known
        // coordinate.
        run("join Alice", "join Bob", "Bob tp world 5 60 5 0 0");
        assertTrue(run("Bob /informations Alice").contains("[Bob] " + PREFIX + "§cYou do not have permission to do this."));
        run("Alice perm lobby.infos");
        List<String> out = run("Alice /informations Bob");
        assertTrue(out.contains("* Alice opens \"§aInfos§7 » §bBob\" (45 slots)"));
        assertTrue(out.stream().anyMatch(line -> line.startsWith("  slot 16: GRASS \"§2World-Informations\"") && line.contains("§7- §aX-Coordinate§7: §e5.0")));
        assertTrue(run("Alice /informations Nobody").contains("[Alice] " + PREFIX + "§cThe player §eNobody §cis not online."));
        assertTrue(run("Alice /informations Bob Carl").contains("[Alice] " + PREFIX + "§cUse: /informations [player]"));
        // get(0) requires the refusal to be the very first output line.
        assertEquals("[CONSOLE] " + PREFIX + "§cYou need to be a player to use this command!", run("console informations").get(0));
    }
}
