/*
 * Checks that the main menu's Adventure and Free play entries open their maps and that back
 * returns from each. It also checks that the Exit popup closes on No, and that the leave popup
 * opened by back closes itself after five seconds.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.scene.FreePlayScene;
import ro.rentatia.explorethegeography.scene.MenuScene;
import ro.rentatia.explorethegeography.scene.WorldAdventureScene;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void entriesOpenTheMapsAndTheExitPopupCloses() {
        Player player = Player.atMenu();
        player.tap("Adventure");
        assertTrue(player.scene() instanceof WorldAdventureScene);
        player.back();
        assertTrue(player.scene() instanceof MenuScene);

        player.tap("Free play");
        assertTrue(player.scene() instanceof FreePlayScene);
        player.back();
        assertTrue(player.scene() instanceof MenuScene);

        player.tap("Exit");
        // Exit opens a popup as a child scene instead of leaving.
        assertNotNull(player.scene().getChildScene());
        player.tap("No");
        assertNull(player.scene().getChildScene());

        player.back();
        assertTrue(player.shows("Do you really want to leave?"));
        // Left unanswered, the popup is gone 5.1 s later.
        player.play(5.1);
        assertNull(player.scene().getChildScene());
    }
}
