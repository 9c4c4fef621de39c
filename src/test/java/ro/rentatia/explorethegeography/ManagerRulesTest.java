/*
 * Checks two rules of the managers. BundleManager fills placeholders in a single pass, so text put
 * in by one argument is not filled in again. DatabaseManager returns an empty game list and a best
 * score of 0 when no row matches.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class ManagerRulesTest {

    @Test
    public void placeholdersAreFilledInOnePass() {
        // The game is launched first, so the string lookups run with the activity set up.
        Player.launch();
        assertEquals("Your score: 7", BundleManager.getBundle(R.string.smallScore, "7"));
        // The first argument puts "{?1}" into the text, and the second argument does not replace
        // it.
        assertEquals("Graphics: {?1}", BundleManager.getBundle(R.string.graphics, "{?1}", "x"));
    }

    @Test
    public void regionWithNoRowsHasNoGamesAndNoBestScore() {
        // The database opens on the application context alone, with no activity launched.
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        assertTrue(database.getGamesByRegion("ANTARCTICA").isEmpty());
        assertEquals(0, database.getBestScore("ANTARCTICA", "GUESS_THE_COUNTRY"));
        // A null game name also gives 0.
        assertEquals(0, database.getBestScore("EUROPE", null));
    }
}
