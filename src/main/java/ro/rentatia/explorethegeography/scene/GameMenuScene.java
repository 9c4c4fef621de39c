/*
 * For one region, builds a three-by-two grid of menu cards. The top row holds three playable games
 * and shows each game's last and best score from the database. The bottom row holds three cards
 * drawn with the disabled texture whose buttons read "soon". Scores are fetched once with
 * getGamesByRegion and indexed by game name. attachPlay adds each card's button; tapping a
 * playable one asks SceneManager to build that game's scene for the region with no Level. The back
 * key goes to the free play scene.
 */
package ro.rentatia.explorethegeography.scene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Game;

public class GameMenuScene extends BaseScene {
    /**
     * Assigned after super(region) but before createScene, which reads it both for the title and
     * for the database query.
     */
    public final String region;
    /**
     * Internal tags passed to attachPlay to choose a button's behaviour. They differ from the
     * database game names such as "GUESS_THE_COUNTRY" used for score lookup.
     */
    private final String FINDTHEFLAG = "FINDTHEFLAG", GUESSTHECOUNTRY = "GUESSTHECOUNTRY", MATCHTHECAPITAL = "MATCHTHECAPITAL", MOUNTAINS = "MOUNTAINS", RIVERS = "RIVERS", TRIVIA = "TRIVIA";

    public GameMenuScene(final String region) {
        super(region);
        this.region = region;
        // createScene is called explicitly here, after region is set, so the scene is built from
        // this region.
        createScene();
    }

    @Override
    public void createScene() {
        // Games are indexed by name. If two entries share a name, the later one in the list
        // replaces the earlier.
        final List<Game> games = databaseManager.getGamesByRegion(region);
        Map<String, Game> gameMap = new HashMap<>();
        for (Game g : games) {
            gameMap.put(g.getGameName(), g);
        }
        Text title = new Text(0, 0, fontsManager.font_permanent_marker_black_70, region, engine.getVertexBufferObjectManager());
        // Centres the title horizontally: x = camera centre minus half the text width. For
        // example, a centre of 1170 and a width of 400 give x = 970.
        title.setX(camera.getCenterX() - title.getWidth() / 2f);
        attachChild(title);

        // Cards are 600 wide at x 170, 870 and 1570, so their centres are 470, 1170 and 1870.
        // Titles and buttons are centred on those values.
        Sprite guessGame = new Sprite(170, 100, 600, 400, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(guessGame);

        Text guessTitle = new Text(0, guessGame.getY() + 25, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.guessTheCountry), activity.getVertexBufferObjectManager());
        guessTitle.setX(470 - guessTitle.getWidth() / 2f);
        attachChild(guessTitle);
        // A 200-wide button at x 370 centres on 470. Its y is 100 + 280 = 380.
        attachPlay(370, guessGame.getY() + 280, GUESSTHECOUNTRY);
        // Score lines sit 150 and 200 below the card top and look up the game by its database
        // name.
        Text guessScore = new Text(250, guessGame.getY() + 150, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.lastScore) + " " + gameMap.get("GUESS_THE_COUNTRY").getLastScore(), activity.getVertexBufferObjectManager());
        attachChild(guessScore);
        // The variable is reused, but the first Text is already attached, so both score lines stay
        // in the scene.
        guessScore = new Text(250, guessGame.getY() + 200, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.bestScore) + " " + gameMap.get("GUESS_THE_COUNTRY").getBestScore(), activity.getVertexBufferObjectManager());
        attachChild(guessScore);

        Sprite matchCapital = new Sprite(870, 100, 600, 400, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(matchCapital);

        // All top-row text uses guessGame's y, which matches this card's y of 100.
        Text matchTitle = new Text(0, guessGame.getY() + 25, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.matchTheCapital), activity.getVertexBufferObjectManager());
        matchTitle.setX(1170 - matchTitle.getWidth() / 2f);
        attachChild(matchTitle);
        attachPlay(1070, guessGame.getY() + 280, MATCHTHECAPITAL);
        Text capitalScore = new Text(950, guessGame.getY() + 150, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.lastScore) + " " + gameMap.get("MATCH_THE_CAPITAL").getLastScore(), activity.getVertexBufferObjectManager());
        attachChild(capitalScore);
        capitalScore = new Text(950, guessGame.getY() + 200, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.bestScore) + " " + gameMap.get("MATCH_THE_CAPITAL").getBestScore(), activity.getVertexBufferObjectManager());
        attachChild(capitalScore);

        Sprite flagGame = new Sprite(1570, 100, 600, 400, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(flagGame);

        Text findFlagTitle = new Text(0, guessGame.getY() + 25, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.findTheFlag), activity.getVertexBufferObjectManager());
        findFlagTitle.setX(1870 - findFlagTitle.getWidth() / 2f);
        attachChild(findFlagTitle);
        attachPlay(1770, guessGame.getY() + 280, FINDTHEFLAG);
        Text flagScore = new Text(1650, guessGame.getY() + 150, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.lastScore) + " " + gameMap.get("FIND_THE_FLAG").getLastScore(), activity.getVertexBufferObjectManager());
        attachChild(flagScore);
        flagScore = new Text(1650, guessGame.getY() + 200, fontsManager.font_permanent_marker_black_25, BundleManager.getBundle(R.string.bestScore) + " " + gameMap.get("FIND_THE_FLAG").getBestScore(), activity.getVertexBufferObjectManager());
        attachChild(flagScore);

        // Bottom-row cards sit at y 600 with the disabled texture. Titles are at 625, i.e. 25
        // below the card top. Buttons are at 900, 300 below the card top, compared with 280 in the
        // top row.
        Sprite mountains = new Sprite(170, 600, 600, 400, gfxManager.mMenuItemDisabledTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(mountains);

        Text mountainsTitle = new Text(0, 625, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.mountains), activity.getVertexBufferObjectManager());
        mountainsTitle.setX(470 - mountainsTitle.getWidth() / 2f);
        attachChild(mountainsTitle);
        attachPlay(370, 900, MOUNTAINS);

        Sprite rivers = new Sprite(870, 600, 600, 400, gfxManager.mMenuItemDisabledTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(rivers);

        Text riversTitle = new Text(0, 625, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.rivers), activity.getVertexBufferObjectManager());
        riversTitle.setX(1170 - riversTitle.getWidth() / 2f);
        attachChild(riversTitle);
        attachPlay(1070, 900, RIVERS);

        Sprite trivia = new Sprite(1570, 600, 600, 400, gfxManager.mMenuItemDisabledTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(trivia);

        Text triviaTitle = new Text(0, 625, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.trivia), activity.getVertexBufferObjectManager());
        triviaTitle.setX(1870 - triviaTitle.getWidth() / 2f);
        attachChild(triviaTitle);
        attachPlay(1770, 900, TRIVIA);
    }

    /**
     * Creates a 200 by 70 button at (x, y) and registers it for touches. It adds a label centred
     * on the button and raised 5 pixels. Disabled tags still get a registered button; only the
     * label text changes.
     */
    private void attachPlay(final float x, final float y, final String game) {
        String text = BundleManager.getBundle(R.string.play);
        Sprite play = new Sprite(x, y, 200, 70, gfxManager.mOptionsTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                // Tags are compared to the constants. MOUNTAINS, RIVERS and TRIVIA match none of
                // them, so those taps are consumed with no sound and no scene change.
                if (GUESSTHECOUNTRY.equals(game)) {
                    sfxManager.mButtonsSound.play();
                    // The region is forwarded and no Level object is given to the game scene.
                    SceneManager.getInstance().createGuessTheCountryGameScene(engine, region, null);
                    return true;
                } else if (MATCHTHECAPITAL.equals(game)) {
                    sfxManager.mButtonsSound.play();
                    SceneManager.getInstance().createMatchTheCapitalGameScene(engine, region, null);
                    return true;
                } else if (FINDTHEFLAG.equals(game)) {
                    sfxManager.mButtonsSound.play();
                    SceneManager.getInstance().createFindTheFlagGameScene(engine, region, null);
                    return true;
                }
                return true;
            }
        };
        registerTouchArea(play);
        attachChild(play);
        // Chosen after the button is built, so only the label differs for the disabled cards.
        if (RIVERS.equals(game) || MOUNTAINS.equals(game) || TRIVIA.equals(game)) {
            text = BundleManager.getBundle(R.string.soon);
        }
        Text playLabel = new Text(0, y - 5, fontsManager.font_permanent_marker_black_50, text, activity.getVertexBufferObjectManager());
        // The label is centred on the button: x + 100 is the button centre. For example, x = 370
        // gives a centre of 470, minus half the label width.
        playLabel.setX(x + 100 - playLabel.getWidth() / 2f);
        attachChild(playLabel);
    }

    /**
     * Back returns to the free play map, rebuilt through SceneManager's deferred timer.
     */
    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().createFreePlayScene(engine);
    }
}
