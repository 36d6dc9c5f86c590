/*
 * Checks what a join sets up: health, food, flight for the double jump, and the four hotbar items
 * with their names. It also checks which clicks on those items are cancelled.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class JoinTest extends StandInServerTest {

    /**
     * Reads a slot of the first player's inventory as material and display name; an empty slot
     * fails with NullPointerException.
     */
    private String item(int slot) {
        ItemStack item = player("Alice").getInventory().getItem(slot);
        return item.getType() + " " + item.getItemMeta().getDisplayName();
    }

    @Test
    void joinSetsHealthFoodFlightAndTheItemsInTheirSlots() throws Exception {
        start("MaxPlayerHealth: 4");
        run("join Alice");
        // MaxPlayerHealth 4 gives 8.0 health, two points per heart; the next test shows 12 ending
        // at 20.0 rather than 24.0.
        assertEquals(8.0, player("Alice").getHealth());
        assertEquals(20, player("Alice").getFoodLevel());
        assertTrue(player("Alice").getAllowFlight());
        assertFalse(player("Alice").isFlying());
        assertEquals("COMPASS §aTeleporter", item(0));
        assertEquals("CHEST §6Gadgets", item(2));
        assertEquals("REDSTONE_COMPARATOR §cSettings", item(6));
        assertEquals("SKULL_ITEM §bProfile", item(8));
        // Durability 3 makes the skull a player head.
        assertEquals(3, player("Alice").getInventory().getItem(8).getDurability());
    }

    @Test
    void slotZeroTakesTheFallbackSlotsAndNoDoubleJumpNoFlight() throws Exception {
        // With slot 0 for every item, Gadgets goes to 7 and Settings to 23, while Teleporter and
        // Profile land in 0 and 8.
        start("Teleporterslot: 0", "Gadgetsslot: 0", "Settingsslot: 0", "Profilslot: 0", "DoubleJump: false", "MaxPlayerHealth: 12");
        run("join Alice");
        assertEquals(20.0, player("Alice").getHealth());
        assertFalse(player("Alice").getAllowFlight());
        assertEquals("COMPASS §aTeleporter", item(0));
        assertEquals("CHEST §6Gadgets", item(7));
        assertEquals("REDSTONE_COMPARATOR §cSettings", item(23));
        assertEquals("SKULL_ITEM §bProfile", item(8));
    }

    @Test
    void rightClickWithTheCompassOpensTheGlassMenuAndTheOtherItemsAreCancelled() throws Exception {
        start();
        run("join Alice");
        List<String> out = run("Alice rightclick");
        assertTrue(out.contains("* Alice opens \"Chest\" (45 slots)"));
        // All 45 slots must hold the same pane type and data, named with a single space.
        assertEquals(45, out.stream().filter(line -> line.matches("  slot \\d+: STAINED_GLASS_PANE:7 \" \"")).count());
        assertTrue(out.contains("* event PlayerInteractEvent cancelled"));
        for (int slot : new int[] {2, 6, 8}) {
            // The other join items cancel the right-click and open nothing, since the whole output
            // is that one line.
            assertEquals("[* event PlayerInteractEvent cancelled]", run("Alice hold " + slot, "Alice rightclick").toString());
        }
        // An empty hand and a left-click with the compass both go through uncancelled.
        assertEquals("[* event PlayerInteractEvent]", run("Alice hold 4", "Alice rightclick").toString());
        assertEquals("[* event PlayerInteractEvent]", run("Alice hold 0", "Alice leftclick").toString());
    }
}
