/*
 * Checks that the mute toggle sets the music and sound master volumes to 0 and that the state
 * carries to later screens. It checks that pausing the activity silences the game and resuming
 * brings sound back only when the game is not muted. It also checks that the toggle still works in
 * a Guess the Country question after an answer is picked.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.scene.FreePlayScene;

@RunWith(RobolectricTestRunner.class)
public class MuteTest {

    /**
     * The toggle is found by its texture region. Tile 0 shows sound on and tile 1 shows muted.
     */
    private static TiledSprite muteToggle(Player player) {
        return player.all(TiledSprite.class).stream()
                .filter(sprite -> sprite.getTextureRegion() == ResourcesManager.getInstance().getGfxManager().mSoundMuteTextureRegion)
                .findFirst().get();
    }

    @Test
    public void muteHoldsAcrossScreensAndPauseSilences() {
        Player player = Player.atMenu();
        Engine engine = player.activity.getEngine();
        player.tap(muteToggle(player));
        player.play(0.1);
        // Muting sets both master volumes to 0.
        assertEquals(0f, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(0f, engine.getSoundManager().getMasterVolume(), 0);
        assertEquals(1, muteToggle(player).getCurrentTileIndex());

        player.tap("Free play");
        assertTrue(player.scene() instanceof FreePlayScene);
        // Free play's toggle shows the muted state set on the menu.
        assertEquals(1, muteToggle(player).getCurrentTileIndex());
        player.tap(muteToggle(player));
        player.play(0.1);
        // Unmuting sets both volumes to 0.8.
        assertEquals(0.8f, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(0.8f, engine.getSoundManager().getMasterVolume(), 0);
        assertEquals(0, muteToggle(player).getCurrentTileIndex());

        player.controller.pause();
        // A pause silences music and sound even when the game is not muted.
        assertEquals(0f, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(0f, engine.getSoundManager().getMasterVolume(), 0);
        player.controller.resume();
        assertEquals(0.8f, engine.getMusicManager().getMasterVolume(), 0);
        // On resume, music returns to 0.8 and sound to 1.
        assertEquals(1f, engine.getSoundManager().getMasterVolume(), 0);

        // Muted, a pause and resume leave the game silent.
        player.tap(muteToggle(player));
        player.controller.pause();
        player.controller.resume();
        player.play(0.1);
        assertEquals(0f, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(0f, engine.getSoundManager().getMasterVolume(), 0);
        assertEquals(1, muteToggle(player).getCurrentTileIndex());

        // The toggle still works in Guess the Country once an answer is picked.
        player.tap("Europe");
        // Play card 0 in the Europe game menu is Guess the Country.
        player.tap(player.texts("Play").get(0));
        // 2.3 s lets the question's answers show before the pick.
        player.play(2.3);
        player.tap(player.answer(true));
        player.tap(muteToggle(player));
        player.play(0.1);
        assertEquals(0.8f, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(0.8f, engine.getSoundManager().getMasterVolume(), 0);
        assertEquals(0, muteToggle(player).getCurrentTileIndex());
    }
}
