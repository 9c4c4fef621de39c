/*
 * Checks that a free game's best score survives a later, lower round. The first round scores 84
 * and the second, timed out, scores 0. The game menu then shows the new last score while the best
 * stays 84.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.objects.FindTheFlagObject;
import ro.rentatia.explorethegeography.scene.GameMenuScene;

@RunWith(RobolectricTestRunner.class)
public class FreePlayBestScoreTest {

    @Test
    public void aLowerScoreIsSavedAsLastAndKeepsTheBest() {
        Player player = Player.atMenu();
        player.openGame("South America", 2);
        player.play(2.5);
        // Every panel gets its right flag, six in all.
        for (FindTheFlagObject panel : player.all(FindTheFlagObject.class)) {
            FindTheFlagTest.pick(player, panel, true);
        }
        player.play(4.3);
        assertTrue(player.scene() instanceof GameMenuScene);
        // 84 is 6 right panels times 14, from the same 2.5 s start as in FindTheFlagTest.
        assertTrue(player.shows("Best score: 84"));

        // Time running out scores nothing, even for the panels answered right.
        player.tap(player.texts("Play").get(2));
        player.play(0.2);
        FindTheFlagTest.pick(player, player.all(FindTheFlagObject.class).get(0), true);
        // Runs the round's clock out and then waits through the results back to the menu.
        player.play(31.5 + 4.3);
        assertTrue(player.scene() instanceof GameMenuScene);
        assertTrue(player.shows("Last score: 0"));
        assertTrue(player.shows("Best score: 84"));
    }
}
