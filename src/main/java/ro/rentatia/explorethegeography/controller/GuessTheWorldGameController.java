/*
 * Runs one round of a country-guessing quiz on the current scene. loadLevel picks a region's map
 * tiles, names and offset, shuffles the tile order and calls nextCountry. nextCountry shows one
 * country with three sliding answer buttons and a one-second countdown. Each question ends either
 * in clicked (called from an answer) or in timeout, and the next one comes from nextCountry. After
 * limit questions, finished draws a summary of the answers map and stores the score, either as a
 * free game or against a Level.
 */
package ro.rentatia.explorethegeography.controller;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import ro.rentatia.explorethegeography.controller.objects.GuessTheWorldAnswer;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Game;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.utils.Mappings;

public class GuessTheWorldGameController {

    /**
     * Shared single instance; reset swaps in a fresh object, so every field goes back to its
     * initial value for a new round.
     */
    private static GuessTheWorldGameController INSTANCE = new GuessTheWorldGameController();
    private List<Integer> list;
    private TiledSprite country;
    private Text timer;
    private Text counter;
    public int time;
    private ITiledTextureRegion countryTextureRegion;
    public int countryX;
    public int countryY;
    /**
     * Size in scene units of the country sprite; countryX and countryY come from the region branch
     * in loadLevel.
     */
    public int countryH = 1000;
    public int countryW = 1620;
    private GuessTheWorldAnswer answer1;
    private GuessTheWorldAnswer answer2;
    private GuessTheWorldAnswer answer3;
    public Map<String, Boolean> answers = new HashMap<>();
    /**
     * Seconds per question, replaced by level.getTime() when a Level is given.
     */
    public int initialTime = 10;
    /**
     * Questions per round; it must not exceed the size of the region's list, because nextCountry
     * indexes list by questionNb.
     */
    public int limit = 10;
    /**
     * Starts at -1 so the first nextCountry call moves it to 0, the first shuffled entry.
     */
    public int questionNb = -1;
    /**
     * Sum of the time left on each correct pick, added in clicked.
     */
    public int score = 0;
    public Map<Integer, String> countriesMappings;
    private String region;
    private DatabaseManager databaseManager;
    private Level level;
    public boolean finished;

    public static GuessTheWorldGameController getInstance() {
        return INSTANCE;
    }

    public static void reset() {
        INSTANCE = new GuessTheWorldGameController();
    }

    public Scene getScene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    /**
     * Region must match one of the upper-case names exactly; any other value sends the player back
     * to the game menu before anything is shown. Each list holds tile indices into that region's
     * tiled texture, and countriesMappings turns the same index into the country name.
     */
    public void loadLevel(String region, Level level) {
        this.region = region;
        this.level = level;
        if(level != null) {
            this.initialTime = level.getTime();
        }
        databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);

        if ("NORTH AMERICA".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mNorthAmericaTextureRegion;
            countriesMappings = Mappings.NORTH_AMERICA_COUNTRIES;
            this.countryY = 100;
        } else
        if ("SOUTH AMERICA".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,8,9,10,11,12,13,14);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mSouthAmericaTextureRegion;
            countriesMappings = Mappings.SOUTH_AMERICA_COUNTRIES;
            this.countryX = 100;
            this.countryY = 50;
        } else
        if ("OCEANIA".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,8,9,10,11,12,13);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mOceaniaTextureRegion;
            countriesMappings = Mappings.OCEANIA_COUNTRIES;
            this.countryX = -200;
            this.countryY = 50;
        } else
        if ("EUROPE".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mEuropeTextureRegion;
            countriesMappings = Mappings.EUROPE_COUNTRIES;
            this.countryX = -300;
            this.countryY = 50;
        } else
        if ("ASIA".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mAsiaTextureRegion;
            countriesMappings = Mappings.ASIA_COUNTRIES;
            this.countryX = 0;
            this.countryY = 50;
        } else
        if ("AFRICA".equals(region)) {
            list = Arrays.asList(0,1,2,3,4,5,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53);
            countryTextureRegion = ResourcesManager.getInstance().getGfxManager().mAfricaTextureRegion;
            countriesMappings = Mappings.AFRICA_COUNTRIES;
            this.countryX = 0;
            this.countryY = 50;
        } else {
            SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine,region);
            return;
        }
        // Arrays.asList gives a fixed-size list that still allows element swaps, so it can be
        // shuffled in place; the question order is then list[0], list[1], and so on.
        Collections.shuffle(list);
        nextCountry();
    }


    /**
     * Advances to the next question, or ends the round once questionNb reaches limit; with limit
     * 10, the eleventh call goes to finished.
     */
    public void nextCountry() {
        questionNb ++;
        if(questionNb == limit) {
            finished();
            return;
        }
        // Removes the previous question's sprites, buttons and tick handler before new ones are
        // attached.
        cleanup();
        // Shows the 1-based question number, for example "3 / 10" when questionNb is 2,
        // right-aligned to x 2200.
        counter = new Text(0, 30, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70, (questionNb+1)+" / "+limit, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        counter.setX(2200-counter.getWidth());
        getScene().attachChild(counter);
        // The two trailing spaces make the starting string longer than any later countdown value;
        // AndEngine sizes a Text's character buffer from its initial string.
        timer = new Text(0, 30, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70, initialTime+"  ", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        timer.setX(1850-timer.getWidth());
        getScene().attachChild(timer);

        country = new TiledSprite(countryX, countryY, countryW, countryH, countryTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        country.setAlpha(0);
        // Picks the tile for this question from the shuffled list.
        country.setCurrentTileIndex(list.get(questionNb));
        fadeIn(country, 1f);
        getScene().attachChild(country);

        Random random = new Random();
        // Wrong answers are positions anywhere in the whole list, not only among the limit
        // questions. They are redrawn until they differ from questionNb and from each other, so
        // all three names come from distinct tiles. For example, with a list of 16, any two other
        // positions out of 15 can appear.
        int otherQuestion1 = random.nextInt(list.size());
        while (otherQuestion1 == questionNb) {
            otherQuestion1 = random.nextInt(list.size());
        }

        int otherQuestion2 = random.nextInt(list.size());
        while (otherQuestion2 == questionNb || otherQuestion2 == otherQuestion1) {
            otherQuestion2 = random.nextInt(list.size());
        }

        // 1..3: which of the three buttons shows the right country
        int correctAnswer = random.nextInt(4);
        while (correctAnswer == 0) {
            correctAnswer = random.nextInt(4);
        }

        String answerText1;
        String answerText2;
        String answerText3;
        boolean correctAnswer1 = false;
        boolean correctAnswer2 = false;
        boolean correctAnswer3 = false;
        if(correctAnswer == 1) {
            answerText1 =  countriesMappings.get(list.get(questionNb));
            answerText2 = countriesMappings.get(list.get(otherQuestion1));
            answerText3 =  countriesMappings.get(list.get(otherQuestion2));
            correctAnswer1 = true;
        } else if (correctAnswer == 2) {
            answerText1 = countriesMappings.get(list.get(otherQuestion1));
            answerText2 =  countriesMappings.get(list.get(questionNb));
            answerText3 =  countriesMappings.get(list.get(otherQuestion2));
            correctAnswer2 = true;
        } else {
            answerText1 =  countriesMappings.get(list.get(otherQuestion1));
            answerText2 =  countriesMappings.get(list.get(otherQuestion2));
            answerText3 =  countriesMappings.get(list.get(questionNb));
            correctAnswer3 = true;
        }
        System.out.println(answerText1+" - "+answerText2+" - "+ answerText3);
        // Buttons are created off-screen at x 2500, one above the other at y 200, 500 and 800, and
        // then slide in through moveLeft.
        answer1 = new GuessTheWorldAnswer(2500, 200, 0, answerText1, correctAnswer1, this);
        getScene().attachChild(answer1);
        answer2 = new GuessTheWorldAnswer(2500, 500, 0,  answerText2, correctAnswer2, this);
        getScene().attachChild(answer2);
        answer3 = new GuessTheWorldAnswer(2500, 800, 0,  answerText3, correctAnswer3, this);
        getScene().attachChild(answer3);


        // Each button receives the one button that holds the right answer, the same reference on
        // all three.
        answer1.setCorrectAnswer(correctAnswer1 ? answer1 : correctAnswer2 ? answer2 : answer3);
        answer2.setCorrectAnswer(correctAnswer1 ? answer1 : correctAnswer2 ? answer2 : answer3);
        answer3.setCorrectAnswer(correctAnswer1 ? answer1 : correctAnswer2 ? answer2 : answer3);

        moveLeft(answer1);
        moveLeft(answer2);
        moveLeft(answer3);
        // The tick first shows the current value and then decrements it. With initialTime 10 the
        // display runs 10, 9 … 0, and on the eleventh tick time becomes -1 and timeout fires.
        time = initialTime;
        getScene().registerUpdateHandler(new TimerHandler(1, true, timerHandler -> {
            ResourcesManager.getInstance().getSfxManager().mTikSound.play();
            timer.setText(""+time);
            time --;
            if(time < 0) {
                timeout();
            }
        }));


    }

    /**
     * Stops the tick and clears all touch areas, so no button can be picked after time runs out.
     * The correct button gets tile 1 and the others tile 2, and the correct name is recorded as
     * missed. After 2 seconds nextCountry runs.
     */
    private void timeout() {
        getScene().clearUpdateHandlers();
        getScene().clearTouchAreas();
        ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
        if(answer1.isCorrect()) {
            answer1.setCurrentTileIndex(1);
            answer2.setCurrentTileIndex(2);
            answer3.setCurrentTileIndex(2);
            answers.put(answer1.getCorrectCountryText(), false);
        } else if(answer2.isCorrect()) {
            answer1.setCurrentTileIndex(2);
            answer2.setCurrentTileIndex(1);
            answer3.setCurrentTileIndex(2);
            answers.put(answer2.getCorrectCountryText(), false);
        } else if(answer3.isCorrect()) {
            answer1.setCurrentTileIndex(2);
            answer2.setCurrentTileIndex(2);
            answer3.setCurrentTileIndex(1);
            answers.put(answer3.getCorrectCountryText(), false);
        }
        getScene().registerUpdateHandler(new TimerHandler(2f, timerHandler -> nextCountry()));
    }

    private void cleanup() {
        getScene().detachChild(country);
        getScene().detachChild(counter);
        getScene().detachChild(timer);
        getScene().clearUpdateHandlers();
        if(answer1 != null) answer1.detach();
        if(answer2 != null) answer2.detach();
        if(answer3 != null) answer3.detach();
    }

    /**
     * The key is whatever name the answer passes in; because answers is a map, a repeated key
     * overwrites the earlier result.
     */
    public void clicked(String answer, boolean isCorrect) {
        // A pick stops the tick, as timeout does; the answer's own timer brings the next question.
        getScene().clearUpdateHandlers();
        answers.put(answer, isCorrect);
        // Uses time after the last tick's decrement, so the award is one less than the number on
        // screen. For example, after three ticks the screen shows 8 and the score grows by 7; a
        // pick before the first tick adds the full initialTime.
        if(isCorrect) score += time;
    }

    /**
     * Covers the scene with a full-size background and lays out one result badge per entry in
     * answers. The order follows HashMap iteration, not question order.
     */
    private void finished() {
        finished = true;
        getScene().clearUpdateHandlers();
        getScene().attachChild(new Sprite(0, 0, 2340, 1080, ResourcesManager.getInstance().getGfxManager().mBackgroundTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()));
        int i = 0;
        int y = 400;
        int x = 320;
        for(Map.Entry<String, Boolean> answer : answers.entrySet()) {
            TiledSprite sprite = new TiledSprite(x, y, 300f, 100f, ResourcesManager.getInstance().getGfxManager().mOptionsTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            // Tile 1 marks a correct answer and tile 2 a wrong one, the same tiles the buttons
            // use.
            if(answer.getValue()) {
                sprite.setCurrentTileIndex(1);
            } else {
                sprite.setCurrentTileIndex(2);
            }
            getScene().attachChild(sprite);
            fadeIn(sprite, 2f);
            Text text = new Text(0, 0, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_25, answer.getKey(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            // Centres the country name on its badge.
            text.setX(sprite.getX() + sprite.getWidth()/2 - text.getWidth()/2);
            text.setY(sprite.getY() + sprite.getHeight()/2 - text.getHeight()/2);
            getScene().attachChild(text);
            fadeIn(text, 2.5f);



            x += 350;
            i++;
            // Badges step 350 to the right; after five the row wraps back to x 320 at y 550, so
            // ten answers fill two rows.
            if(i == 5) {
                x = 320;
                y = 550;
            }
        }

        // Without a Level this counts as a free game: the stored best becomes the larger of the
        // old best and this score. After 4 seconds the game menu returns.
        if(this.level == null) {
            int previousBestScore = databaseManager.getBestScore(region, "GUESS_THE_COUNTRY");
            int best_score = previousBestScore >= score ? previousBestScore : score;
            databaseManager.updateGame(new Game("GUESS_THE_COUNTRY", region, best_score, score));
            getScene().registerUpdateHandler(new TimerHandler(4, timerHandler -> SceneManager.getInstance().createGameMenuScene(ResourcesManager.getInstance().engine,region)));
        } else {
            // With a Level, the result is saved on it. If the score reaches the unlock threshold,
            // the level with the next ID is unlocked. After 5 seconds the world adventure scene
            // opens, given either no level or this level and its score.
            this.level.setFinished(1);
            this.level.setScore(score);
            databaseManager.updateLevel(this.level);
            if(score >= this.level.getUnlockScore()) {
                databaseManager.unlockLevel(this.level.getLevelID() + 1);
                getScene().registerUpdateHandler(new TimerHandler(5, timerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, null, 0)));
            } else {
                getScene().registerUpdateHandler(new TimerHandler(5, timerHandler -> SceneManager.getInstance().createWorldAdventureScene(ResourcesManager.getInstance().engine, level, score)));
            }
        }
    }

    private void moveLeft(RectangularShape item) {
        // Slides an answer button from x 2500 to x 1650 over 2 seconds.
        item.registerEntityModifier(new MoveXModifier(2f, 2500, 1650));
    }

    public void fadeIn(RectangularShape item, float duration) {
        // Alpha blending, so alpha changes show as a fade.
        item.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        item.registerEntityModifier(new AlphaModifier(duration, 0f, 1f));
    }

    /**
     * Needs country to exist, so it only works after nextCountry has created it. It is the reverse
     * of fadeIn, going from opaque to transparent.
     */
    public void fadeOutCountry(float duration) {
        country.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        country.registerEntityModifier(new AlphaModifier(duration, 1f, 0f));
    }
}
