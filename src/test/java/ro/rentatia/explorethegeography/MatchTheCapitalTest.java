/*
 * Plays a Europe Match the Capital board with eight right pairs and one swapped pair. It redeals
 * until the board holds a country that shares its capital's name. It then checks the finished
 * flag, the time left, the score, the tile marks and the saved best score. The helpers tiles and
 * pair are shared with the timeout test.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.controller.MatchTheCapitalController;
import ro.rentatia.explorethegeography.controller.objects.MatchTheCapitalObject;
import ro.rentatia.explorethegeography.manager.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class MatchTheCapitalTest {

    /**
     * Width tells the two kinds of tile apart: country tiles are 400 wide and capital tiles 300.
     */
    static List<MatchTheCapitalObject> tiles(Player player, float width) {
        return player.all(MatchTheCapitalObject.class).stream().filter(tile -> tile.getWidth() == width).collect(Collectors.toList());
    }

    /** Pairs the country with the capital of the given country. */
    static void pair(Player player, MatchTheCapitalObject country, String capitalOf) {
        // The capital is looked up by country name in the controller's map, and the capital tile
        // is then found by that name among the 300-wide tiles only.
        String capital = MatchTheCapitalController.getInstance().countriesCapitalsMappings.get(capitalOf);
        player.tap(country);
        player.tap(tiles(player, 300).stream().filter(tile -> tile.getName().equals(capital)).findFirst().get());
        // 0.2 s lets the game settle the pair before the next tap.
        player.play(0.2);
    }

    /** Luxembourg, Monaco and San Marino share their capital's name. */
    static boolean sharesItsCapitalsName(MatchTheCapitalObject country) {
        // True when the map gives the country its own name as the capital.
        return country.getName().equals(MatchTheCapitalController.getInstance().countriesCapitalsMappings.get(country.getName()));
    }

    @Test
    public void tenPairsScoreHalfTheSecondsLeftPerRightPair() {
        Player player = Player.atMenu();
        player.openGame("Europe", 1);
        // The board is random: leave and play again until it holds a country named as its capital.
        List<MatchTheCapitalObject> countries = tiles(player, 400);
        // The round limit of 40 ends the test instead of looping forever on unlucky boards.
        for (int round = 1; countries.stream().noneMatch(MatchTheCapitalTest::sharesItsCapitalsName); round++) {
            assertTrue(round < 40);
            player.back();
            player.tap("Yes");
            // Play card 1 is Match the Capital.
            player.tap(player.texts("Play").get(1));
            player.play(0.2);
            countries = tiles(player, 400);
        }
        // Last, so that the swapped pair below pairs another country with its same-named capital first.
        countries.sort(Comparator.comparing(MatchTheCapitalTest::sharesItsCapitalsName));
        MatchTheCapitalController game = MatchTheCapitalController.getInstance();
        assertEquals(10, countries.size());
        assertEquals(10, tiles(player, 300).size());
        player.play(3.5);

        for (MatchTheCapitalObject country : countries.subList(0, 8)) {
            pair(player, country, country.getName());
        }
        // Countries 8 and 9 get each other's capitals, making two wrong pairs.
        pair(player, countries.get(8), countries.get(9).getName());
        pair(player, countries.get(9), countries.get(8).getName());

        assertTrue(game.finished);
        // 55 seconds are left after the 3.5 s wait and ten pairs at 0.2 s each.
        assertEquals(55, game.time);
        // Each right pair scores half of 55 with integer division, 27, so eight give 216.
        assertEquals(8 * 27, game.score);
        player.play(0.1);
        List<Integer> marks = countries.stream().map(MatchTheCapitalObject::getCurrentTileIndex).collect(Collectors.toList());
        // Tile index 1 marks a right country and 2 a wrong one.
        assertEquals(List.of(1, 1, 1, 1, 1, 1, 1, 1, 2, 2), marks);
        assertEquals(8 * 27, new DatabaseManager(player.activity).getBestScore("EUROPE", "MATCH_THE_CAPITAL"));
    }
}
