/*
 * Plays a Find the Flag round in Oceania with four right picks and two wrong ones, then checks the
 * end state. The check covers the finished flag, the marks left on the scene and the score saved
 * to the GAMES table. The helpers pick and marks are shared with other tests.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.FindTheFlagController;
import ro.rentatia.explorethegeography.controller.objects.FindTheFlagObject;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.objects.Game;

@RunWith(RobolectricTestRunner.class)
public class FindTheFlagTest {

    /** Taps the panel's right flag, or a wrong one. */
    static void pick(Player player, FindTheFlagObject panel, boolean right) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildByIndex(i) instanceof TiledSprite) {
                TiledSprite flag = (TiledSprite) panel.getChildByIndex(i);
                // Children drawn with the checked texture region are marks, not flags, so they are
                // skipped.
                boolean isFlag = flag.getTextureRegion() != ResourcesManager.getInstance().getGfxManager().mCheckedTextureRegion;
                // A flag's tile index equal to panel.getCorrect() makes it the right flag.
                // Comparing that with right picks the first match of the wanted kind, and if no
                // flag matches, nothing is tapped.
                if (isFlag && (flag.getCurrentTileIndex() == panel.getCorrect()) == right) {
                    player.tap(flag);
                    return;
                }
            }
        }
    }

    /**
     * Counts tiled sprites hung directly on the scene with this exact alpha. Here four right picks
     * leave four at 0.1 and two wrong ones leave two at 0.5.
     */
    static long marks(Player player, float alpha) {
        return player.all(TiledSprite.class).stream()
                .filter(sprite -> sprite.getParent() == player.scene() && sprite.getAlpha() == alpha).count();
    }

    @Test
    public void sixPanelsScoreRightAnswersTimesHalfTheSecondsLeft() {
        Player player = Player.atMenu();
        player.openGame("Oceania", 2);
        List<FindTheFlagObject> panels = player.all(FindTheFlagObject.class);
        assertEquals(6, panels.size());
        // The 2.5 s wait sets how much of the clock is left at each pick, and so the score.
        player.play(2.5);

        for (int i = 0; i < 6; i++) {
            assertFalse(FindTheFlagController.getInstance().finished);
            // i < 4 makes panels 0 to 3 right picks and panels 4 and 5 wrong.
            pick(player, panels.get(i), i < 4);
        }
        assertTrue(FindTheFlagController.getInstance().finished);
        assertEquals(4, marks(player, 0.1f));
        assertEquals(2, marks(player, 0.5f));
        Game saved = new DatabaseManager(player.activity).getGamesByRegion("OCEANIA").stream()
                .filter(game -> game.getGameName().equals("FIND_THE_FLAG")).findFirst().get();
        // 4 right panels times 14 gives 56. Since this is the first round on a fresh install, the
        // best score equals the last score.
        assertEquals(4 * 14, saved.getLastScore());
        assertEquals(4 * 14, saved.getBestScore());
    }
}
