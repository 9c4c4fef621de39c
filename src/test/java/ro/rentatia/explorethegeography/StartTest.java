/*
 * Launches from the splash screen: the splash still shows after play(9), the menu with game music
 * has replaced it two later, and Adventure shows one after that.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.scene.MenuScene;
import ro.rentatia.explorethegeography.scene.SplashScene;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGivesWayToTheMenuWithMusic() {
        Player player = Player.launch();
        player.play(9);
        assertTrue(player.scene() instanceof SplashScene);

        player.play(2);
        assertTrue(player.scene() instanceof MenuScene);
        // Music here only records play or resume calls, so this checks that one of them was made.
        assertTrue(ResourcesManager.getInstance().getSfxManager().gameMusic.isPlaying());
        player.play(1);
        assertTrue(player.shows("Adventure"));
    }
}
