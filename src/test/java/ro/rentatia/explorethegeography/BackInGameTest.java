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
        player.tap("Adventure");
        player.play(0.2);
        player.tap("1");
        player.tap("Play");
        player.play(0.2);
        assertTrue(player.scene() instanceof GuessTheCountryScene);
        player.back();
        player.play(0.2);
        assertTrue(player.scene() instanceof WorldAdventureScene);
        player.back();
        player.play(0.2);
        assertTrue(player.scene() instanceof MenuScene);

        FindTheFlagTest.openFindTheFlag(player, "Europe");
        player.back();
        assertTrue(player.shows("Do you really want to leave?"));
        player.tap("No");
        assertNull(player.scene().getChildScene());
        player.back();
        player.play(5.1);
        assertNull(player.scene().getChildScene());
        player.back();
        player.tap("Yes");
        player.play(0.2);
        assertEquals("EUROPE", ((GameMenuScene) player.scene()).region);

        player.tap(player.texts("Play").get(2));
        player.play(31.5);
        assertTrue(player.scene() instanceof FindTheFlagScene);
        player.back();
        player.play(0.2);
        assertTrue(player.scene() instanceof GameMenuScene);
    }
}
