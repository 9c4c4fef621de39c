/*
 * Checks what the back key does in each place it matters. Inside a level, back leaves at once,
 * first to the level map and then to the main menu. In a free game that is still running, back
 * opens a leave popup: No closes it, and left alone it closes itself. Yes returns to the region's
 * game menu, and once a round has ended, back goes there with no popup.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.MenuScene;
import ro.rentatia.explorethegeography.scene.WorldAdventureScene;
import ro.rentatia.explorethegeography.scene.games.FindTheFlagScene;
import ro.rentatia.explorethegeography.scene.games.GuessTheCountryScene;

@RunWith(RobolectricTestRunner.class)
public class BackInGameTest {

    @Test
    public void backLeavesALevelAtOnceAndAsksInAnUnfinishedFreeGame() {
        Player player = Player.atMenu();
        player.playLevel("1");
        assertTrue(player.scene() instanceof GuessTheCountryScene);
        player.back();
        assertTrue(player.scene() instanceof WorldAdventureScene);
        player.back();
        assertTrue(player.scene() instanceof MenuScene);

        player.openGame("Europe", 2);
        player.back();
        assertTrue(player.shows("Do you really want to leave?"));
        player.tap("No");
        assertNull(player.scene().getChildScene());
        player.back();
        // 5.1 s is just past the time after which an unanswered leave popup closes.
        player.play(5.1);
        assertNull(player.scene().getChildScene());
        player.back();
        player.tap("Yes");
        assertEquals("EUROPE", ((GameMenuScene) player.scene()).region);

        player.tap(player.texts("Play").get(2));
        // 31.5 s lets the round's clock run out while the Find the Flag scene stays up.
        player.play(31.5);
        assertTrue(player.scene() instanceof FindTheFlagScene);
        player.back();
        assertTrue(player.scene() instanceof GameMenuScene);
    }
}
