/*
 * Plays level 1 and answers all ten questions right, then checks that the first stored level has
 * score 50, that no child scene is left over the level, and that a 2 label shows.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class UnlockAtScoreTest {

    @Test
    public void scoringExactlyTheUnlockScoreOpensTheNextLevel() {
        Player player = Player.atMenu();
        player.playLevel("1");
        for (int question = 0; question < 10; question++) {
            player.play(5.1);
            player.tap(player.answer(true));
            player.play(1.1);
        }
        player.play(5.3);
        // Index 0 of getAllLevels is taken as level 1.
        assertEquals(50, new DatabaseManager(player.activity).getAllLevels().get(0).getScore());
        assertNull(player.scene().getChildScene());
        assertTrue(player.shows("2"));
    }
}
