/*
 * Checks the level map on a fresh install. Only level 1 shows, and its marker animates. Its popup
 * names the game and the pass score, and Close dismisses it. Play starts the level's Guess the
 * Country game only when the finger is lifted, with a ten-second clock per question.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.List;
import java.util.stream.Collectors;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.GuessTheWorldGameController;
import ro.rentatia.explorethegeography.scene.MenuScene;
import ro.rentatia.explorethegeography.scene.WorldAdventureScene;
import ro.rentatia.explorethegeography.scene.games.GuessTheCountryScene;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {

    @Test
    public void newInstallShowsLevelOneWhosePopupPlaysIt() {
        Player player = Player.atMenu();
        player.tap("Adventure");
        WorldAdventureScene map = (WorldAdventureScene) player.scene();
        // Only the level markers show bare numbers, so on a fresh install the list is just "1".
        List<String> numbers = player.all(Text.class).stream().map(text -> text.getText().toString())
                .filter(text -> text.matches("\\d+")).collect(Collectors.toList());
        assertEquals(List.of("1"), numbers);
        float alpha = player.text("1").getAlpha();
        player.play(0.5);
        // Half a second later the marker's alpha has moved, so the marker is animated.
        assertNotEquals(alpha, player.text("1").getAlpha(), 0.01);

        player.tap("1");
        assertTrue(player.shows("Guess the country from North America"));
        assertTrue(player.shows("Score to pass:  50"));
        player.tap("Close");
        // Close removes the popup child scene and leaves the map on screen.
        assertNull(map.getChildScene());
        player.back();
        assertTrue(player.scene() instanceof MenuScene);

        player.tap("Adventure");
        player.tap("1");
        // Play starts the level's game on the release, not on the press.
        player.touch(player.text("Play"), MotionEvent.ACTION_DOWN);
        player.play(0.2);
        assertTrue(player.scene() instanceof WorldAdventureScene);
        player.touch(player.text("Play"), MotionEvent.ACTION_UP);
        player.play(0.2);
        assertTrue(player.scene() instanceof GuessTheCountryScene);
        // Level 1 runs with 10 seconds per question.
        assertEquals(10, GuessTheWorldGameController.getInstance().initialTime);
    }
}
