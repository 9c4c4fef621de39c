/*
 * Sets a Climb the Mountains scene and a Discover the Rivers scene straight through SceneManager,
 * without menu taps, and checks that back from each opens the game menu for the region that scene
 * was built with.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.games.ClimbTheMountainsScene;
import ro.rentatia.explorethegeography.scene.games.DiscoverTheRiversScene;

@RunWith(RobolectricTestRunner.class)
public class SoonScreensTest {

    @Test
    public void mountainsAndRiversGoBackToTheRegionMenu() {
        Player player = Player.atMenu();
        SceneManager.getInstance().setScene(new ClimbTheMountainsScene("AFRICA"));
        player.back();
        assertEquals("AFRICA", ((GameMenuScene) player.scene()).region);

        // A second region shows that the region is passed through rather than fixed.
        SceneManager.getInstance().setScene(new DiscoverTheRiversScene("ASIA"));
        player.back();
        assertEquals("ASIA", ((GameMenuScene) player.scene()).region);
    }
}
