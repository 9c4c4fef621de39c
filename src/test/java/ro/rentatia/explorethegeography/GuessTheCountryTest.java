/*
 * Plays a full ten-question Guess the Country round in Europe and checks three outcomes: a wrong
 * pick, a timeout, and a right pick in the last second. It then checks the scoring, the result
 * marks, the saved best score and the game menu shown afterwards. The state is read from the
 * controller's finished, score and answers fields.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.GuessTheWorldGameController;
import ro.rentatia.explorethegeography.controller.objects.GuessTheWorldAnswer;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.scene.GameMenuScene;

@RunWith(RobolectricTestRunner.class)
public class GuessTheCountryTest {

    @Test
    public void tenQuestionsScoreTheSecondsLeftOnRightPicks() {
        Player player = Player.atMenu();
        // Card 0 is Guess the Country.
        player.openGame("Europe", 0);
        GuessTheWorldGameController game = GuessTheWorldGameController.getInstance();
        assertTrue(player.shows("1 / 10"));

        // A wrong pick marks itself wrong and the right answer right.
        player.play(2.1);
        // Three answers are shown per question, and exactly one of them is right.
        assertEquals(3, player.all(GuessTheWorldAnswer.class).size());
        assertEquals(1, player.all(GuessTheWorldAnswer.class).stream().filter(GuessTheWorldAnswer::isCorrect).count());
        // After 2.1 s the question clock shows 9.
        assertTrue(player.shows("9"));
        GuessTheWorldAnswer wrong = player.answer(false);
        GuessTheWorldAnswer right = player.answer(true);
        player.tap(wrong);
        // Tile index 2 marks an answer wrong and 1 marks it right.
        assertEquals(2, wrong.getCurrentTileIndex());
        assertEquals(1, right.getCurrentTileIndex());
        player.play(1.1);

        // A timeout marks the answers the same way and counts as wrong.
        player.play(11.5);
        right = player.answer(true);
        assertEquals(1, right.getCurrentTileIndex());
        assertEquals(2, player.answer(false).getCurrentTileIndex());
        // answers maps each question's correct country text to whether it was answered right, so a
        // timeout stores false.
        assertFalse(game.answers.get(right.getCorrectCountryText()));
        player.play(1.6);

        // A right pick while the clock shows 1 adds 0 and stays right when that second runs out.
        player.play(10.3);
        assertTrue(player.shows("1"));
        right = player.answer(true);
        player.tap(right);
        player.play(1.1);
        assertTrue(game.answers.get(right.getCorrectCountryText()));

        // Questions 4 to 10 are seven quick right picks, each made 2.1 s into its question.
        for (int question = 4; question <= 10; question++) {
            player.play(2.1);
            player.tap(player.answer(true));
            player.play(1.1);
        }
        assertTrue(game.finished);
        // Each of the seven quick picks adds 8 and the pick at 1 adds 0, so the total is 56.
        assertEquals(7 * 8, game.score);
        // The result row is the 300-wide tiled sprites. Eight show 1 for right (questions 3 to 10)
        // and two show 2, for the wrong pick and the timeout.
        List<Integer> results = player.all(TiledSprite.class).stream().filter(sprite -> sprite.getWidth() == 300f)
                .map(TiledSprite::getCurrentTileIndex).sorted().collect(Collectors.toList());
        assertEquals(List.of(1, 1, 1, 1, 1, 1, 1, 1, 2, 2), results);
        assertEquals(56, new DatabaseManager(player.activity).getBestScore("EUROPE", "GUESS_THE_COUNTRY"));

        player.play(4.3);
        assertTrue(player.scene() instanceof GameMenuScene);
        // The sum is 2 only when both the last-score and best-score lines read 56.
        assertEquals(2, player.texts("Last score: 56").size() + player.texts("Best score: 56").size());
    }
}
