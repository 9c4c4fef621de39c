/*
 * Runs one round of a matching game where ten countries are paired with their capitals against a
 * countdown. loadLevel picks a region's country indices and name mappings, shuffles them, places
 * ten countries in two fixed columns and their ten capitals at shuffled slots, then starts a
 * one-second repeating timer. Each moveObject call pairs one enabled country with one enabled
 * capital, records the pair in selections and slides the capital beside the country. When the
 * tenth pair lands or the countdown passes zero, finished grades every pair, scores by remaining
 * time, saves the result and schedules a scene change five seconds later. All state lives in one
 * shared instance that reset replaces.
 */
package ro.rentatia.explorethegeography.controller;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;

import ro.rentatia.explorethegeography.GameActivity;
import ro.rentatia.explorethegeography.controller.objects.MatchTheCapitalObject;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Game;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.utils.Mappings;

public class MatchTheCapitalController {

    /**
     * Countdown text, right-aligned against x 2200 when created and updated once per tick.
     */
    private Text timer;
    /**
     * Repeating one-second handler that drives the countdown; finished unregisters it so the clock
     * stops during grading.
     */
    private TimerHandler timerHandler;

    /**
     * Callers always get whatever INSTANCE currently holds, so after reset() they see the fresh
     * controller.
     */
    public static MatchTheCapitalController getInstance(){
        return INSTANCE;
    }
    /**
     * Built when the class loads, so ResourcesManager must already hold the activity the
     * constructor reads.
     */
    private static MatchTheCapitalController INSTANCE = new MatchTheCapitalController();
    protected GameActivity activity;
    /**
     * Both lists are replaced by addComponents with fixed-size lists of exactly ten objects.
     */
    protected List<MatchTheCapitalObject> allCapitalsOnTheScreen = new ArrayList<>();
    protected List<MatchTheCapitalObject> allCountriesOnTheScreen = new ArrayList<>();
    /**
     * Seconds left in the round, counted down by the tick handler; finished reads it to size each
     * correct pair's score.
     */
    public int time;
    /**
     * loadLevel clears neither score nor finished, so a new round starts at zero and false only on
     * a fresh instance from reset().
     */
    public int score;
    public boolean finished;


    /**
     * Ten slots in two columns (x 840 and 1200) and five rows (y 250 to 850, step 150); shuffled
     * in place on each load so capital i lands in a random slot.
     */
    private final List<Pair<Integer, Integer>> capitalPositions = Arrays.asList(new Pair<>(840, 250), new Pair<>(1200, 250), new Pair<>(840, 400), new Pair<>(1200, 400), new Pair<>(840, 550), new Pair<>(1200, 550), new Pair<>(840, 700), new Pair<>(1200, 700), new Pair<>(840, 850), new Pair<>(1200, 850));

    /**
     * Indices into countriesMappings for the chosen region; after shuffling, only the first ten
     * are used, which is why every region's list has at least ten entries.
     */
    private List<Integer> list;
    private String region;
    /**
     * countriesMappings turns an index into a country name, and countriesCapitalsMappings turns
     * that name into the expected capital name.
     */
    public Map<Integer, String> countriesMappings;
    public Map<String, String> countriesCapitalsMappings;

    /**
     * Keyed by country name, valued by the capital paired with it; a size of 10 means every
     * country has been paired.
     */
    private final Map<String, MatchTheCapitalObject> selections = new HashMap<>();

    /**
     * Null means free play in a region; otherwise the round belongs to an adventure level, and
     * finished saves and unlocks through it.
     */
    private Level level;

    public MatchTheCapitalController() {
        activity = ResourcesManager.getInstance().activity;
    }

    /**
     * Sets up the round, then attaches the objects and the timer to the current scene, so that
     * scene must already be showing when this is called.
     */
    public void loadLevel(String region, Level level) {
        this.region = region;
        this.level = level;
        // Free play always lasts 60 seconds; a level supplies its own time.
        time = 60;
        if(level != null) {
            time = level.getTime();
        }
        this.databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);
        // The region string selects both the index list and the two mappings; each list holds only
        // indices that the matching mapping is expected to contain.
        if("NORTH AMERICA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
            countriesMappings = Mappings.NORTH_AMERICA_COUNTRIES;
            countriesCapitalsMappings = Mappings.NORTH_AMERICA_COUNTRIES_CAPITALS;
        }
        else if("SOUTH AMERICA".equals(region)) {
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14);
            countriesMappings = Mappings.SOUTH_AMERICA_COUNTRIES;
            countriesCapitalsMappings = Mappings.SOUTH_AMERICA_COUNTRIES_CAPITALS;
        }
        else if("OCEANIA".equals(region)){
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13);
            countriesMappings = Mappings.OCEANIA_COUNTRIES;
            countriesCapitalsMappings = Mappings.OCEANIA_COUNTRIES_CAPITALS;
        }
        else if("EUROPE".equals(region)){
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40 ,41 , 42, 43, 44, 45, 46, 47);
            countriesMappings = Mappings.EUROPE_COUNTRIES;
            countriesCapitalsMappings = Mappings.EUROPE_COUNTRIES_CAPITALS;
        }
        else if("ASIA".equals(region)){
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40 ,41 , 42, 43, 44);
            countriesMappings = Mappings.ASIA_COUNTRIES;
            countriesCapitalsMappings = Mappings.ASIA_COUNTRIES_CAPITALS;
        }
        else if("AFRICA".equals(region)){
            list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40 ,41 , 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53);
            countriesMappings = Mappings.AFRICA_COUNTRIES;
            countriesCapitalsMappings = Mappings.AFRICA_COUNTRIES_CAPITALS;
        }
        else{
            // An unknown region returns to the game menu without building objects or a timer,
            // which leaves databaseManager and the mappings unset.
            SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine, region);
            return;
        }

        // Shuffling the indices picks ten random countries; shuffling the positions separately
        // keeps a capital's slot independent of its country's row.
        Collections.shuffle(list);
        Collections.shuffle(capitalPositions);

        addComponents();

        // The X is computed once from the width of the initial text, such as "60  ", so the right
        // edge sits at 2200 for that text; later setText calls do not move it.
        this.timer = new Text(0, 30, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70, time + "  ", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        timer.setX(2200 - timer.getWidth());

        getScene().attachChild(timer);

        // Each tick shows the current value and then decrements it. With time 60, the first tick
        // shows 60 and leaves 59, and the tick that shows 0 leaves -1, which triggers timeout, so
        // the round runs about 61 ticks.
        this.timerHandler = new TimerHandler(1, true, pTimerHandler -> {
            ResourcesManager.getInstance().getSfxManager().mTikSound.play();
            timer.setText( "" + time);
            if(--time < 0) {
                timeout();
            }
        });

        getScene().registerUpdateHandler(timerHandler);
    }

    /**
     * Clearing every update handler and touch area stops the clock and blocks further pairing;
     * finished runs afterwards, so the five-second scene-change handler it registers is not
     * cleared.
     */
    private void timeout() {
        getScene().clearUpdateHandlers();
        getScene().clearTouchAreas();
        ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
        finished();
    }

    /**
     * Always resolves to SceneManager's current scene, so every attach and handler here goes to
     * whatever scene is active at the moment of the call.
     */
    public Scene getScene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    /**
     * Country i and capital i both come from list.get(i), so capital i is the right answer for
     * country i. Countries use fixed slots: the first five at x 50 and the rest at x 1890.
     * Capitals use the shuffled slots.
     */
    private void addComponents() {
        MatchTheCapitalObject country0 = new MatchTheCapitalObject(50, 250, this, countriesMappings.get(list.get(0)));
        MatchTheCapitalObject country1 = new MatchTheCapitalObject(50, 400, this, countriesMappings.get(list.get(1)));
        MatchTheCapitalObject country2 = new MatchTheCapitalObject(50, 550, this, countriesMappings.get(list.get(2)));
        MatchTheCapitalObject country3 = new MatchTheCapitalObject(50, 700, this, countriesMappings.get(list.get(3)));
        MatchTheCapitalObject country4 = new MatchTheCapitalObject(50, 850, this, countriesMappings.get(list.get(4)));

        MatchTheCapitalObject country5 = new MatchTheCapitalObject(1890, 250, this, countriesMappings.get(list.get(5)));
        MatchTheCapitalObject country6 = new MatchTheCapitalObject(1890, 400, this, countriesMappings.get(list.get(6)));
        MatchTheCapitalObject country7 = new MatchTheCapitalObject(1890, 550, this, countriesMappings.get(list.get(7)));
        MatchTheCapitalObject country8 = new MatchTheCapitalObject(1890, 700, this, countriesMappings.get(list.get(8)));
        MatchTheCapitalObject country9 = new MatchTheCapitalObject(1890, 850, this, countriesMappings.get(list.get(9)));
        getScene().attachChild(country0);
        getScene().attachChild(country1);
        getScene().attachChild(country2);
        getScene().attachChild(country3);
        getScene().attachChild(country4);

        getScene().attachChild(country5);
        getScene().attachChild(country6);
        getScene().attachChild(country7);
        getScene().attachChild(country8);
        getScene().attachChild(country9);


        // Each object receives the other nine objects of its own kind through setOthers; countries
        // and capitals never appear in each other's lists.
        allCountriesOnTheScreen = Arrays.asList(country0, country1, country2, country3, country4, country5, country6,
                country7, country8, country9);
        country0.setOthers(Arrays.asList(country1, country2, country3, country4, country5, country6,
                country7, country8, country9));
        country1.setOthers(Arrays.asList(country0, country2, country3, country4, country5, country6,
                country7, country8, country9));
        country2.setOthers(Arrays.asList(country0, country1, country3, country4, country5, country6,
                country7, country8, country9));
        country3.setOthers(Arrays.asList(country0, country1, country2, country4, country5, country6,
                country7, country8, country9));
        country4.setOthers(Arrays.asList(country0, country1, country2, country3, country5, country6,
                country7, country8, country9));
        country5.setOthers(Arrays.asList(country0, country1, country2, country3, country4, country6,
                country7, country8, country9));
        country6.setOthers(Arrays.asList(country0, country1, country2, country3, country4, country5,
                country7, country8, country9));
        country7.setOthers(Arrays.asList(country0, country1, country2, country3, country4, country5,
                country6, country8, country9));
        country8.setOthers(Arrays.asList(country0, country1, country2, country3, country4, country5,
                country6, country7, country9));
        country9.setOthers(Arrays.asList(country0, country1, country2, country3, country4, country5,
                country6, country7, country8));

        // The capital name is found through the country name, for example index 3, then country
        // name, then capital name, so a missing mapping entry yields a null name.
        MatchTheCapitalObject capital0 = new MatchTheCapitalObject(capitalPositions.get(0).first, capitalPositions.get(0).second, this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(0))));
        MatchTheCapitalObject capital1 = new MatchTheCapitalObject(capitalPositions.get(1).first, capitalPositions.get(1).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(1))));
        MatchTheCapitalObject capital2 = new MatchTheCapitalObject(capitalPositions.get(2).first, capitalPositions.get(2).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(2))));
        MatchTheCapitalObject capital3 = new MatchTheCapitalObject(capitalPositions.get(3).first, capitalPositions.get(3).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(3))));
        MatchTheCapitalObject capital4 = new MatchTheCapitalObject(capitalPositions.get(4).first, capitalPositions.get(4).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(4))));

        MatchTheCapitalObject capital5 = new MatchTheCapitalObject(capitalPositions.get(5).first, capitalPositions.get(5).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(5))));
        MatchTheCapitalObject capital6 = new MatchTheCapitalObject(capitalPositions.get(6).first, capitalPositions.get(6).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(6))));
        MatchTheCapitalObject capital7 = new MatchTheCapitalObject(capitalPositions.get(7).first, capitalPositions.get(7).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(7))));
        MatchTheCapitalObject capital8 = new MatchTheCapitalObject(capitalPositions.get(8).first, capitalPositions.get(8).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(8))));
        MatchTheCapitalObject capital9 = new MatchTheCapitalObject(capitalPositions.get(9).first, capitalPositions.get(9).second,  this, true, countriesCapitalsMappings.get(countriesMappings.get(list.get(9))));

        getScene().attachChild(capital0);
        getScene().attachChild(capital1);
        getScene().attachChild(capital2);
        getScene().attachChild(capital3);
        getScene().attachChild(capital4);

        getScene().attachChild(capital5);
        getScene().attachChild(capital6);
        getScene().attachChild(capital7);
        getScene().attachChild(capital8);
        getScene().attachChild(capital9);

        allCapitalsOnTheScreen = Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital5, capital6,
                capital7, capital8, capital9);
        capital0.setOthers(Arrays.asList(capital1, capital2, capital3, capital4, capital5, capital6,
                capital7, capital8, capital9));
        capital1.setOthers(Arrays.asList(capital0, capital2, capital3, capital4, capital5, capital6,
                capital7, capital8, capital9));
        capital2.setOthers(Arrays.asList(capital0, capital1, capital3, capital4, capital5, capital6,
                capital7, capital8, capital9));
        capital3.setOthers(Arrays.asList(capital0, capital1, capital2, capital4, capital5, capital6,
                capital7, capital8, capital9));
        capital4.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital5, capital6,
                capital7, capital8, capital9));
        capital5.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital6,
                capital7, capital8, capital9));
        capital6.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital5,
                capital7, capital8, capital9));
        capital7.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital5,
                capital6, capital8, capital9));
        capital8.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital5,
                capital6, capital7, capital9));
        capital9.setOthers(Arrays.asList(capital0, capital1, capital2, capital3, capital4, capital5,
                capital6, capital7, capital8));
    }

    /**
     * Scans in list order and pairs the first country that reports isEnabled with the first
     * capital that does, then returns, so each call makes at most one pair. If no country or no
     * capital is enabled, nothing happens.
     */
    public void moveObject() {
        for(MatchTheCapitalObject o : allCountriesOnTheScreen) {
            if(o.isEnabled()) {
                for (MatchTheCapitalObject capital : allCapitalsOnTheScreen) {
                    if(capital.isEnabled()) {
                        // Removing both from the touch areas keeps an already paired country or
                        // capital from being picked again. It goes by identity, since equals
                        // compares names and a capital can share its country's name.
                        List<ITouchArea> touchAreas = getScene().getTouchAreas();
                        for (int i = touchAreas.size() - 1; i >= 0; i--) {
                            if (touchAreas.get(i) == capital || touchAreas.get(i) == o) touchAreas.remove(i);
                        }
                        selections.put(o.getName(), capital);
                        // A country in the right column (x 1890) gets the capital at 1890 - 320 =
                        // 1570, to its left. A country in the left column (x 50) gets it at 50 +
                        // 420 = 470, to its right. The capital sits 25 lower.
                        moveCapital(capital, o.getX() > 1000 ? o.getX() - 320 : o.getX() + 420, o.getY() + 25);
                        // Disabling waits 0.1 s, and the tenth pair's callback triggers grading.
                        // Two pairings inside that window could both call finished, since it has
                        // no guard of its own.
                        getScene().registerUpdateHandler(new TimerHandler(0.1f, pTimerHandler -> {
                            o.setDisabled(true);
                            capital.setDisabled(true);
                            if(selections.size() == 10) {
                                finished();
                            }
                        }));
                        return;
                    }
                }
            }

        }
    }

    /**
     * Grades every country. An unpaired country is marked failed. A paired one succeeds only if
     * its selected capital's name equals the mapped capital, and otherwise both objects are marked
     * failed.
     */
    private void finished() {
        finished = true;
        getScene().unregisterUpdateHandler(timerHandler);
        for(MatchTheCapitalObject o : allCountriesOnTheScreen) {
            if(!selections.containsKey(o.getName())) {
                o.setFailed(true);
                continue;
            }
            if(countriesCapitalsMappings.get(o.getName()).equals(selections.get(o.getName()).getName())) {
                o.setSuccess(true);
                selections.get(o.getName()).setSuccess(true);
                // time / 2 is integer division before Math.round. With 37 seconds left, each
                // correct pair earns 18; with 1 or fewer left, including -1 after timeout, the
                // result is at most 0 and is raised to 1.
                int s = Math.round(time / 2);
                if(s <= 0) {
                    s = 1;
                }
                score += s;
            }
            else{
                o.setFailed(true);
                selections.get(o.getName()).setFailed(true);
            }
        }
        // In free play the stored best becomes max(previous best, this score), and both are saved
        // under the "MATCH_THE_CAPITAL" key for the region before the menu returns after five
        // seconds.
        if(level == null) {
            int bestScore = databaseManager.getBestScore(region, "MATCH_THE_CAPITAL");
            if(bestScore < score) {
                bestScore = score;
            }
            databaseManager.updateGame(new Game("MATCH_THE_CAPITAL", region, bestScore, score));
            getScene().registerUpdateHandler(new TimerHandler(5, pTimerHandler -> SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine, region)));
        }
        else{
            // The level is marked finished with this score. Reaching its unlock score unlocks the
            // next level ID and reopens the adventure scene with null and 0; otherwise the level
            // and score are passed back.
            level.setFinished(1);
            level.setScore(score);
            databaseManager.updateLevel(level);
            if(this.score >= level.getUnlockScore()) {
                databaseManager.unlockLevel(level.getLevelID() + 1);
                getScene().registerUpdateHandler(new TimerHandler(5, pTimerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, null, 0)));
            }
            else{
                getScene().registerUpdateHandler(new TimerHandler(5, pTimerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, level, score)));
            }
        }
    }

    /**
     * Slides the shape to the target over one second, then sets every country and capital not
     * enabled, so further moveObject calls find no pair until something enables them again.
     */
    private void moveCapital(RectangularShape shape, float targetX, float targetY) {
        shape.registerEntityModifier(new MoveModifier(1, shape.getX(), targetX, shape.getY(), targetY));
        for(MatchTheCapitalObject o : allCapitalsOnTheScreen) {
            o.setEnabled(false);
        }
        for(MatchTheCapitalObject o : allCountriesOnTheScreen) {
            o.setEnabled(false);
        }
    }

    /**
     * Assigned only in loadLevel, and finished dereferences it, so grading needs a prior loadLevel
     * with a known region.
     */
    private DatabaseManager databaseManager;

    /**
     * Swaps in a new controller with empty selections, zero score and finished false; code holding
     * the old instance keeps using the old state.
     */
    public static void reset() {
        INSTANCE = new MatchTheCapitalController();
    }
}
