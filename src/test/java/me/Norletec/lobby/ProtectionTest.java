/*
 * Checks the protecting listeners. Each listed event is cancelled, and health, food, weather and
 * the hotbar stay unchanged. Every non-player entity spawn is cancelled, and the double jump
 * behaves as PlayerToggleFly and PlayerMove set it up.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class ProtectionTest extends StandInServerTest {

    @Test
    void everyProtectionListenerCancelsItsEvent() throws Exception {
        start();
        run("join Alice");
        List<String> out = run("Alice hurt", "Alice hunger", "target ZOMBIE Alice", "weather", "hopper", "Alice click 0", "Alice break",
                "Alice place", "Alice drop");
        for (String event : new String[] {"EntityDamageEvent", "FoodLevelChangeEvent", "EntityTargetEvent", "WeatherChangeEvent",
                "InventoryMoveItemEvent", "InventoryClickEvent", "BlockBreakEvent", "BlockPlaceEvent", "PlayerDropItemEvent"}) {
            assertTrue(out.contains("* event " + event + " cancelled"), event);
        }
        // Cancelled damage and hunger leave 20.0 health and food 20.
        assertEquals(20.0, player("Alice").getHealth());
        assertEquals(20, player("Alice").getFoodLevel());
        assertFalse(server.getWorld("world").hasStorm());
        assertEquals("COMPASS", player("Alice").getInventory().getItem(0).getType().name());
        for (EntityType type : EntityType.values()) {
            if (type != EntityType.PLAYER) {
                // "#" and digits are stripped, so the lines compare whatever number each spawned
                // entity gets.
                assertEquals("[* event EntitySpawnEvent cancelled, * " + type + " target null]",
                        run("spawn " + type).toString().replaceAll("#\\d+", ""), type.name());
            }
        }
    }

    @Test
    void doubleJumpLaunchesAndLandingAllowsItAgainWhileCreativeKeepsFlying() throws Exception {
        start();
        run("join Alice", "Alice tp world 0 64 0 0 0");
        assertTrue(run("Alice fly").contains("* event PlayerToggleFlightEvent cancelled"));
        assertFalse(player("Alice").getAllowFlight());
        assertFalse(player("Alice").isFlying());
        // Yaw 0 and pitch 0 face +Z, so the launch is 1.5 along Z and 1 up.
        assertEquals(1.5, player("Alice").getVelocity().getZ(), 1e-9);
        assertEquals(1.0, player("Alice").getVelocity().getY(), 1e-9);
        // A move that isn't on the ground keeps flight off.
        run("Alice move 0 66 1 air");
        assertFalse(player("Alice").getAllowFlight());
        run("Alice move 0 64 2 ground");
        assertTrue(player("Alice").getAllowFlight());
        // In creative the flight toggle isn't taken over, so the player flies.
        run("Alice gamemode creative", "Alice fly");
        assertTrue(player("Alice").isFlying());
    }
}
