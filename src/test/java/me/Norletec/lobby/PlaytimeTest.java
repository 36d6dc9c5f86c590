/*
 * Checks the online-time counter: one lobbyOnlineTime row per player, one minute added every 1200
 * ticks, carries up to years, and quitting stopping only the leaver's counter.
 */
package me.Norletec.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlaytimeTest extends StandInServerTest {

    /**
     * The UUID an offline-mode server derives from the name, used to select the player's row.
     */
    private static final String ALICE = "UUID = '" + java.util.UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes()) + "'";

    @Test
    void joinWritesOneRowAndAMinuteIsCountedEvery1200Ticks() throws Exception {
        start();
        // Rejoining must not add a second row.
        run("join Alice", "quit Alice", "join Alice");
        assertEquals(1, number("SELECT COUNT(*) FROM lobbyOnlineTime WHERE playername = 'Alice' AND " + ALICE));
        // At 20 ticks a second, 1200 ticks is one minute, so tick 1199 still reads 0 and the next
        // tick makes it 1.
        run("tick 1199");
        assertEquals(0, number("SELECT Minutes FROM lobbyOnlineTime WHERE " + ALICE));
        run("tick 1");
        assertEquals(1, number("SELECT Minutes FROM lobbyOnlineTime WHERE " + ALICE));
        assertTrue(run("Alice /informations").contains(
                "  slot 10: WATCH \"§6Playtime-Informations\" [§f§l, §9Playtime§7:, §7- §9Minutes§7: §b1, §7- §9Hours§7: §b0, "
                        + "§7- §9Days§7: §b0, §7- §9Weeks§7: §b0, §7- §9Months§7: §b0, §7- §9Years§7: §b0, §c§l]"));
    }

    @Test
    void carriesRollOverFromMinutesToYearsInOneRun() throws Exception {
        start();
        run("join Alice");
        // Each counter sits one short of a carry, so one more minute rolls them all: 60 minutes,
        // 24 hours, 7 days, 4 weeks, 12 months, ending at 3 years.
        update("UPDATE lobbyOnlineTime SET Minutes = 59, Hours = 23, Days = 6, Weeks = 3, Months = 11, Years = 2 WHERE " + ALICE);
        run("tick 1200");
        assertEquals(3, number("SELECT Years FROM lobbyOnlineTime WHERE " + ALICE
                + " AND Minutes = 0 AND Hours = 0 AND Days = 0 AND Weeks = 0 AND Months = 0"));
    }

    @Test
    void quitStopsOnlyTheLeaversTimer() throws Exception {
        start();
        // The first player leaves after 600 ticks, half a minute, so no minute is recorded; the
        // second stays 1800 ticks and gets 1.
        run("join Alice", "join Bob", "tick 600", "quit Alice", "tick 1200");
        assertEquals(0, number("SELECT Minutes FROM lobbyOnlineTime WHERE " + ALICE));
        assertEquals(1, number("SELECT Minutes FROM lobbyOnlineTime WHERE playername = 'Bob'"));
    }
}
