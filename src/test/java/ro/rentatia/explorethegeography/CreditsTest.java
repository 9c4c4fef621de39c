/*
 * Checks that tapping the credits button shows the graphics and sounds credits and that both lines
 * go away on their own after five seconds.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.ResourcesManager;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @Test
    public void creditsShowTheCreditedNamesForFiveSeconds() {
        Player player = Player.atMenu();
        // The credits button has no text, so it is found by the texture region it draws.
        Sprite credits = player.all(Sprite.class).stream()
                .filter(sprite -> sprite.getTextureRegion() == ResourcesManager.getInstance().getGfxManager().mCreditsTextureRegion)
                .findFirst().get();
        player.tap(credits);
        assertTrue(player.shows("Graphics: Brgfx - Freepik.com"));
        assertTrue(player.shows("Sounds: freesfx.co.uk"));

        // 5.1 s is just past the five seconds the credits stay up.
        player.play(5.1);
        assertFalse(player.shows("Graphics: Brgfx - Freepik.com"));
        assertFalse(player.shows("Sounds: freesfx.co.uk"));
    }
}
