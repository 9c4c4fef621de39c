/*
 * Taps each of the six regions on the Free play map and checks that it opens a game menu whose
 * region is the upper-case code, then backs out to the map and, at the end, to the main menu.
 */
package ro.rentatia.explorethegeography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.explorethegeography.scene.FreePlayScene;
import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.MenuScene;

@RunWith(RobolectricTestRunner.class)
public class RegionMapTest {

    @Test
    public void eachRegionOpensItsGameMenu() {
        Player player = Player.atMenu();
        player.tap("Free play");
        String[][] regions = {{"North America", "NORTH AMERICA"}, {"South America", "SOUTH AMERICA"}, {"Europe", "EUROPE"},
                {"Asia", "ASIA"}, {"Africa", "AFRICA"}, {"Oceania", "OCEANIA"}};
        for (String[] region : regions) {
            player.tap(region[0]);
            assertEquals(region[1], ((GameMenuScene) player.scene()).region);
            // Back has to land on the map again, or the next tap would miss its label.
            player.back();
            assertTrue(player.scene() instanceof FreePlayScene);
        }
        player.back();
        assertTrue(player.scene() instanceof MenuScene);
    }
}
