/*
 * Checks what happens when the Match the Capital clock runs out with one right pair made. The
 * round finishes, and the time reads -1. The one pair scores 1, and every unpaired country is
 * marked wrong.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.MatchTheCapitalController;
import ro.rentatia.explorethegeography.controller.objects.MatchTheCapitalObject;

@RunWith(RobolectricTestRunner.class)
public class MatchTheCapitalTimeoutTest {

    @Test
    public void timeoutEndsTheRoundAndARightPairStillScoresOne() {
        Player player = Player.atMenu();
        player.openGame("North America", 1);
        List<MatchTheCapitalObject> countries = MatchTheCapitalTest.tiles(player, 400);
        // Only the first country gets its right capital.
        MatchTheCapitalTest.pair(player, countries.get(0), countries.get(0).getName());

        // 61.5 s runs the whole clock out.
        player.play(61.5);
        MatchTheCapitalController game = MatchTheCapitalController.getInstance();
        assertTrue(game.finished);
        assertEquals(-1, game.time);
        assertEquals(1, game.score);
        List<Integer> marks = countries.stream().map(MatchTheCapitalObject::getCurrentTileIndex).collect(Collectors.toList());
        // The paired first country is marked right, 1, and the nine left unpaired are marked
        // wrong, 2.
        assertEquals(List.of(1, 2, 2, 2, 2, 2, 2, 2, 2, 2), marks);
    }
}
