/*
 * Plays level 1 twice on a fresh install. A failed run shows the result popup with score 0 and
 * marks the level finished while level 2 stays locked. A passing run closes back to the map,
 * stores a score of 80 and unlocks level 2, whose marker then appears.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.scene.WorldAdventureScene;

@RunWith(RobolectricTestRunner.class)
public class LevelResultTest {

    @Test
    public void failedLevelShowsItsScoreAndPassedLevelUnlocksTheNext() {
        Player player = Player.atMenu();
        DatabaseManager database = new DatabaseManager(player.activity);
        player.playLevel("1");
        // Lets all ten questions time out, 13 s each, then waits 5.5 s more for the result popup.
        player.play(10 * 13 + 5.5);
        assertTrue(player.scene() instanceof WorldAdventureScene);
        assertTrue(player.shows("Level failed"));
        assertTrue(player.shows("Your score: 0"));
        List<Level> levels = database.getAllLevels();
        // A failed run still sets finished to 1.
        assertEquals(1, levels.get(0).getFinished());
        assertEquals(0, levels.get(1).getUnlocked());
        player.tap("Close");
        player.tap("1");
        player.tap("Play");
        // Ten right picks, each made 2.1 s into a question, add 8 apiece for 80 in all, above the
        // pass score of 50.
        for (int question = 0; question < 10; question++) {
            player.play(2.1);
            player.tap(player.answer(true));
            player.play(1.1);
        }
        player.play(5.3);
        assertTrue(player.scene() instanceof WorldAdventureScene);
        // After passing, no result popup stays open on the map.
        assertNull(player.scene().getChildScene());
        assertTrue(player.shows("2"));
        levels = database.getAllLevels();
        assertEquals(80, levels.get(0).getScore());
        assertEquals(1, levels.get(1).getUnlocked());
    }
}
