/*
 * Walks from the main menu through Free play into Asia's game menu and checks the stored and zero
 * score lines, that each Soon entry leaves the menu in place, that back returns to the map, and
 * that Match the Capital then starts for ASIA with 60 as its controller's time.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.MatchTheCapitalController;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.objects.Game;
import ro.rentatia.explorethegeography.scene.FreePlayScene;
import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.games.MatchTheCapitalScene;

@RunWith(RobolectricTestRunner.class)
public class RegionGameMenuTest {

    @Test
    public void menuShowsStoredScoresAndPlaysTheGameWithNoLevel() {
        Player player = Player.atMenu();
        // This is written before Asia is tapped, so the menu built afterwards can show it; the
        // asserts below pair 42 with Best and 17 with Last.
        new DatabaseManager(player.activity).updateGame(new Game("MATCH_THE_CAPITAL", "ASIA", 42, 17));
        player.tap("Free play");
        player.tap("Asia");
        GameMenuScene menu = (GameMenuScene) player.scene();
        assertTrue(player.shows("Last score: 17"));
        assertTrue(player.shows("Best score: 42"));
        // Two more Last and Best lines read 0, for games with nothing stored.
        assertEquals(2, player.texts("Last score: 0").size());
        assertEquals(2, player.texts("Best score: 0").size());

        for (Text soon : player.texts("Soon")) {
            player.tap(soon);
            player.play(0.2);
            assertSame(menu, player.scene());
        }
        player.back();
        assertTrue(player.scene() instanceof FreePlayScene);

        player.tap("Asia");
        // Index 1 depends on the order in which texts returns the Play entries.
        player.tap(player.texts("Play").get(1));
        player.play(0.2);
        assertEquals("ASIA", ((MatchTheCapitalScene) player.scene()).region);
        assertEquals(60, MatchTheCapitalController.getInstance().time);
    }
}
