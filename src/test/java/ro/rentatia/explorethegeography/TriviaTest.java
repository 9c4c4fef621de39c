/*
 * Builds a trivia scene for each of the six regions and checks four questions, a 1 / 4 counter and
 * four answers with one correct, then plays the last one through four questions: a right tap, a
 * wrong tap, no tap, and a later right tap, checking tile marks, score and that no answer is left
 * touchable.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.TriviaController;
import ro.rentatia.explorethegeography.controller.objects.TriviaAnswerSprite;
import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.games.TriviaScene;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {

    /**
     * Returns the first answer sprite whose correctness matches; get throws if there is none.
     */
    private static TriviaAnswerSprite answer(Player player, boolean correct) {
        return player.all(TriviaAnswerSprite.class).stream().filter(answer -> answer.isCorrect() == correct).findFirst().get();
    }

    @Test
    public void roundAsksTheRegionsQuestionsAndScoresTheSecondsLeft() {
        Player player = Player.atMenu();
        for (String region : List.of("NORTH AMERICA", "SOUTH AMERICA", "EUROPE", "ASIA", "AFRICA", "OCEANIA")) {
            // Only the last scene built here, for OCEANIA, is played below, as the final back
            // check shows.
            new TriviaScene(region);
            assertEquals(4, TriviaController.getInstance().total);
            assertTrue(player.shows("1 / 4"));
            assertEquals(4, player.all(TriviaAnswerSprite.class).size());
            assertEquals(1, player.all(TriviaAnswerSprite.class).stream().filter(TriviaAnswerSprite::isCorrect).count());
        }
        TriviaController trivia = TriviaController.getInstance();

        player.play(2.1);
        TriviaAnswerSprite right = answer(player, true);
        player.tap(right);
        // Tile 1 marks a right answer and tile 2 a wrong one; this tap after 2.1 scores 8, while
        // the last right tap, after 3.1, adds 7, so a later tap earns less.
        assertEquals(1, right.getCurrentTileIndex());
        assertEquals(8, trivia.score);
        player.play(2.1);

        player.play(2.1);
        TriviaAnswerSprite wrong = answer(player, false);
        player.tap(wrong);
        assertEquals(2, wrong.getCurrentTileIndex());
        player.play(2.1);

        // With no tap for 11.2, the right answer is still marked with tile 1.
        player.play(11.2);
        assertEquals(1, answer(player, true).getCurrentTileIndex());
        player.play(2.5);

        player.play(3.1);
        player.tap(answer(player, true));
        player.play(2.1);
        assertEquals(8 + 7, trivia.score);
        assertEquals(2, trivia.correct);
        assertTrue(player.scene().getTouchAreas().stream().noneMatch(TriviaAnswerSprite.class::isInstance));

        player.back();
        assertEquals("OCEANIA", ((GameMenuScene) player.scene()).region);
    }
}
