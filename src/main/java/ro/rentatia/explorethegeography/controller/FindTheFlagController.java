/*
 * Runs one round of the find-the-flag game on the current scene. loadLevel picks the region's
 * country names, flag numbers and flag texture, shuffles the region's index list and builds six
 * questions, each a FindTheFlagObject showing one country with four flag options, then starts a
 * one-second countdown. validate ends the round once all six questions have a choice, and the
 * countdown ends it through timeout when it passes zero. finished marks each answer, multiplies
 * the correct count by half the remaining seconds and saves the result as a free-play game or an
 * adventure level before switching scene after a delay. One shared instance carries this state
 * between calls until reset replaces it.
 */
package ro.rentatia.explorethegeography.controller;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;

import ro.rentatia.explorethegeography.GameActivity;
import ro.rentatia.explorethegeography.controller.objects.FindTheFlagObject;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.manager.GfxManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Game;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.utils.Mappings;

public class FindTheFlagController {

    /**
     * Created when the class loads, which reads ResourcesManager in the constructor, so the
     * manager must be prepared before first use. reset swaps in a fresh instance, clearing score,
     * finished and the six questions; loadLevel never zeroes score itself.
     */
    private static FindTheFlagController INSTANCE = new FindTheFlagController();

    // ===========================================================
    // Fields
    // ===========================================================

    private int score = 0;
    /**
     * Seconds left; the tick handler shows the value before decrementing it, so it reaches -1 when
     * time runs out.
     */
    private int time;
    private Text timer;
    private TimerHandler timerHandler;
    /**
     * Candidate indices into countriesMappings for the chosen region; after shuffling, the first
     * six become the questions.
     */
    private List<Integer> list;
    private ITiledTextureRegion textureRegion;
    private String region;
    private Level level;
    private DatabaseManager databaseManager;
    protected GameActivity activity;
    protected GfxManager gfxManager;

    /**
     * Index to country name for the region; it is the Mappings map itself, not a copy.
     */
    public Map<Integer, String> countriesMappings;
    /**
     * Country name to the number handed to FindTheFlagObject as the correct option.
     */
    public Map<String, Integer> countriesFlagsMappings;

    private FindTheFlagObject country1, country2, country3, country4, country5, country6;
    /**
     * Set by finished; only reset brings it back to false.
     */
    public boolean finished;

    // ===========================================================
    // Constructors
    // ===========================================================
    public FindTheFlagController() {
        // Taken once at construction, so a later reset picks up whatever ResourcesManager holds at
        // that moment.
        this.activity = ResourcesManager.getInstance().activity;
        this.gfxManager = ResourcesManager.getInstance().getGfxManager();
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public static FindTheFlagController getInstance() {
        return INSTANCE;
    }

    public static void reset() {
        INSTANCE = new FindTheFlagController();
    }

    /**
     * Looked up on every call, so attaching and handler registration go to whichever scene
     * SceneManager holds at that moment.
     */
    public Scene getScene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void loadLevel(final String region, final Level level) {
        this.region = region;
        this.level = level;
        // Free play (level null) keeps 30 seconds; a level supplies its own limit.
        time = 30;
        if (level != null) {
            time = level.getTime();
        }
        databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);

        // Region names must match exactly; any other value sends the player to the game menu and
        // returns before any question or timer is created.
        if ("NORTH AMERICA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
            countriesMappings = Mappings.NORTH_AMERICA_COUNTRIES;
            countriesFlagsMappings = Mappings.NORTH_AMERICA_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mNorthAmericaFlagsTextureRegion;

        } else if ("SOUTH AMERICA".equals(region)) {
            // Indices left out of a region's list, such as 6 and 7 here, are never asked.
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14);
            countriesMappings = Mappings.SOUTH_AMERICA_COUNTRIES;
            countriesFlagsMappings = Mappings.SOUTH_AMERICA_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mSouthAmericaFlagsTextureRegion;
            
        } else if ("OCEANIA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13);
            countriesMappings = Mappings.OCEANIA_COUNTRIES;
            countriesFlagsMappings = Mappings.OCEANIA_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mOceaniaFlagsTextureRegion;

        } else if ("EUROPE".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 44, 45, 46);
            countriesMappings = Mappings.EUROPE_COUNTRIES;
            countriesFlagsMappings = Mappings.EUROPE_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mEuropeFlagsTextureRegion;

        } else if ("ASIA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 32, 33, 34, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48);
            countriesMappings = Mappings.ASIA_COUNTRIES;
            // These puts write into Mappings.ASIA_COUNTRIES itself, because countriesMappings
            // refers to that same map, so the extra entries remain for later rounds.
            countriesMappings.put(45, "Bahrain");
            countriesMappings.put(46, "Maldives");
            countriesMappings.put(47, "Palestine");
            countriesMappings.put(48, "Singapore");
            countriesFlagsMappings = Mappings.ASIA_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mAsiaFlagsTextureRegion;

        } else if ("AFRICA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 44, 45, 46, 47, 48, 49, 50, 52, 53, 54);
            countriesMappings = Mappings.AFRICA_COUNTRIES;
            // As with Asia, this entry is added to the shared Mappings.AFRICA_COUNTRIES map.
            countriesMappings.put(54, "Sao Tome and Principe");
            countriesFlagsMappings = Mappings.AFRICA_COUNTRIES_FLAGS;
            textureRegion = gfxManager.mAfricaFlagsTextureRegion;

        } else {
            SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine, region);
            return;
        }

        // Shuffling yields six distinct countries in positions 0 to 5; every region list here has
        // at least six entries.
        Collections.shuffle(list);
        // Columns at x 60, 820 and 1580 and rows at y 130 and 600 place the six questions in a
        // three by two grid.
        country1 = addCountry(60, 130, countriesMappings.get(list.get(0)));
        country2 = addCountry(820, 130, countriesMappings.get(list.get(1)));
        country3 = addCountry(1580, 130, countriesMappings.get(list.get(2)));
        country4 = addCountry(60, 600, countriesMappings.get(list.get(3)));
        country5 = addCountry(820, 600, countriesMappings.get(list.get(4)));
        country6 = addCountry(1580, 600, countriesMappings.get(list.get(5)));

        // AndEngine's Text sizes its character buffer from the initial string, so the two trailing
        // spaces add room; the right edge is then set to x 2200 using this starting width.
        timer = new Text(0, 25, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70, time + "  ", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        timer.setX(2200 - timer.getWidth());
        getScene().attachChild(timer);
        // Fires every second: plays a tick, shows time, then decrements it. From 30 it shows 30
        // down to 0 over 31 ticks, and the tick that shows 0 leaves time at -1 and calls timeout.
        timerHandler = new TimerHandler(1, true, pTimerHandler -> {
            ResourcesManager.getInstance().getSfxManager().mTikSound.play();
            timer.setText("" + time);
            --time;
            if (time < 0) {
                timeout();
            }
        });
        getScene().registerUpdateHandler(timerHandler);
    }

    private void timeout() {
        // Removing every update handler stops this repeating countdown before finished runs.
        getScene().clearUpdateHandlers();
        // No answer can be changed after time runs out; on a BaseScene the mute toggle is
        // registered again.
        getScene().clearTouchAreas();
        ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
        finished();
    }

    /**
     * Builds one question with four options. The correct flag goes into the slot picked by
     * correctSlot (0-3). The other three are random values in 0..list.size()-1, redrawn until all
     * four differ. This needs list.size() >= 4, or the loops never end. The country must be a key
     * of countriesFlagsMappings, or unboxing null throws.
     */
    private FindTheFlagObject addCountry(int positionX, int positionY, String country) {
        int topLeft, topRight, bottomLeft, bottomRight, correctFlag;
        Random random = new Random();
        // Slot 0 is top left, 1 top right, 2 bottom left, 3 bottom right. Example: slot 2 with
        // correct flag 7 puts 7 in bottomLeft, then redraws topLeft until it is not 7, topRight
        // until it differs from both, and bottomRight until it differs from all three.
        int correctSlot = random.nextInt(4);
        if (correctSlot == 0) {
            topLeft = correctFlag = countriesFlagsMappings.get(country);
            topRight = random.nextInt(list.size());
            bottomLeft = random.nextInt(list.size());
            bottomRight = random.nextInt(list.size());

            while (topRight == topLeft) {
                topRight = random.nextInt(list.size());
            }
            while (bottomLeft == topRight || bottomLeft == topLeft) {
                bottomLeft = random.nextInt(list.size());
            }
            while (bottomRight == topLeft || bottomRight == topRight || bottomRight == bottomLeft) {
                bottomRight = random.nextInt(list.size());
            }
        } else if (correctSlot == 1) {
            topRight = correctFlag = countriesFlagsMappings.get(country);
            topLeft = random.nextInt(list.size());
            bottomLeft = random.nextInt(list.size());
            bottomRight = random.nextInt(list.size());

            while (topLeft == topRight) {
                topLeft = random.nextInt(list.size());
            }
            while (bottomLeft == topRight || bottomLeft == topLeft) {
                bottomLeft = random.nextInt(list.size());
            }
            while (bottomRight == topLeft || bottomRight == topRight || bottomRight == bottomLeft) {
                bottomRight = random.nextInt(list.size());
            }
        } else if (correctSlot == 2) {
            bottomLeft = correctFlag = countriesFlagsMappings.get(country);
            topLeft = random.nextInt(list.size());
            topRight = random.nextInt(list.size());
            bottomRight = random.nextInt(list.size());

            while (topLeft == bottomLeft) {
                topLeft = random.nextInt(list.size());
            }
            while (topRight == bottomLeft || topLeft == topRight) {
                topRight = random.nextInt(list.size());
            }
            while (bottomRight == bottomLeft || bottomRight == topLeft || bottomRight == topRight) {
                bottomRight = random.nextInt(list.size());
            }
        } else {
            bottomRight = correctFlag = countriesFlagsMappings.get(country);
            topLeft = random.nextInt(list.size());
            topRight = random.nextInt(list.size());
            bottomLeft = random.nextInt(list.size());

            while (topLeft == bottomRight) {
                topLeft = random.nextInt(list.size());
            }
            while (topRight == bottomRight || topLeft == topRight) {
                topRight = random.nextInt(list.size());
            }
            while (bottomLeft == bottomRight || bottomLeft == topLeft || bottomLeft == topRight) {
                bottomLeft = random.nextInt(list.size());
            }
        }
        // The four option values, the correct value and the country name go to the object together
        // with the region's flag texture and this controller.
        FindTheFlagObject countryFlag = new FindTheFlagObject(positionX, positionY, textureRegion, this, country, topLeft, topRight, bottomLeft, bottomRight, correctFlag);
        getScene().attachChild(countryFlag);
        return countryFlag;
    }

    public void validate() {
        // -1 marks a question with no choice yet; the call does nothing until all six are
        // answered.
        if (country1.getSelected() == -1 || country2.getSelected() == -1 || country3.getSelected() == -1 || country4.getSelected() == -1 || country5.getSelected() == -1 || country6.getSelected() == -1) {
            return;
        }
        finished();
    }

    private void finished() {
        finished = true;
        // Touch areas are cleared so no answer changes after scoring, and the countdown is removed
        // so timeout cannot call finished a second time.
        getScene().clearTouchAreas();
        getScene().unregisterUpdateHandler(timerHandler);

        TiledSprite spriteCorrect;
        TiledSprite spriteWrong;
        // A correct answer adds one and gets a faint green overlay (alpha 0.1) at the correct
        // option's position; a wrong or missing answer gets a stronger red overlay (alpha 0.5) at
        // the selected option's position. The same check repeats for all six questions.
        if (country1.getSelected() == country1.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country1.getCorrectX(), country1.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country1.getSelectedX(), country1.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        if (country2.getSelected() == country2.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country2.getCorrectX(), country2.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country2.getSelectedX(), country2.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        if (country3.getSelected() == country3.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country3.getCorrectX(), country3.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country3.getSelectedX(), country3.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        if (country4.getSelected() == country4.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country4.getCorrectX(), country4.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country4.getSelectedX(), country4.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        if (country5.getSelected() == country5.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country5.getCorrectX(), country5.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country5.getSelectedX(), country5.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        if (country6.getSelected() == country6.getCorrect()) {
            score++;
            spriteCorrect = new TiledSprite(country6.getCorrectX(), country6.getCorrectY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteCorrect.setColor(Color.GREEN);
            spriteCorrect.setCurrentTileIndex(1);
            spriteCorrect.setAlpha(0.1f);
            getScene().attachChild(spriteCorrect);
        } else {
            spriteWrong = new TiledSprite(country6.getSelectedX(), country6.getSelectedY(), 220, 150, gfxManager.mCheckedTextureRegion, activity.getVertexBufferObjectManager());
            spriteWrong.setColor(Color.RED);
            spriteWrong.setCurrentTileIndex(1);
            spriteWrong.setAlpha(0.5f);
            getScene().attachChild(spriteWrong);
        }

        // board
        Sprite board = new Sprite(820, -200, 700, 150, gfxManager.mBoardTextureRegion, activity.getVertexBufferObjectManager());
        getScene().attachChild(board);

        // time / 2 is integer division before rounding, so 4 correct with 17 seconds left gives 4
        // * 8 = 32. After a timeout time is -1, and -1 / 2 is 0, so the score becomes 0.
        score = score * Math.round(time / 2);
        if (level == null) {
            // Free play keeps the higher of the stored best and this score, and saves both under
            // the region and the game name.
            int best = databaseManager.getBestScore(region, "FIND_THE_FLAG");
            if (best < score) {
                best = score;
            }
            databaseManager.updateGame(new Game("FIND_THE_FLAG", region, best, score));
            // After 4 seconds the player returns to the game menu for the same region.
            getScene().registerUpdateHandler(new TimerHandler(4, pTimerHandler -> SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine, region)));
        } else {
            // The level is recorded as finished with this score whether or not it passes.
            level.setFinished(1);
            level.setScore(score);
            databaseManager.updateLevel(level);
            // A pass means reaching at least the level's unlock score; the next id is unlocked
            // only below level 45.
            if (score >= level.getUnlockScore()) {
                if (level.getLevelID() < 45) {
                    databaseManager.unlockLevel(level.getLevelID() + 1);
                }
                // After 5 seconds the adventure scene gets null and 0 on a pass, or the level and
                // its score on a fail.
                getScene().registerUpdateHandler(new TimerHandler(5, pTimerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, null, 0)));
            } else {
                getScene().registerUpdateHandler(new TimerHandler(5, pTimerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, level, score)));
            }
        }
    }
}
