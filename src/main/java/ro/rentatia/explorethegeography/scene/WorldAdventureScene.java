/*
 * Shows the level map: a background image with the number of every unlocked level placed at its
 * mapped coordinates, and the highest unlocked, unfinished one pulsing. Tapping a number opens a
 * modal PopupScene describing that level, with Play and Close buttons. When the scene is built
 * with a previous level, a failure popup showing the score opens straight away. Both popups close
 * on Close or by themselves: after five seconds every element fades over two seconds, and three
 * seconds after the fade begins the child scene is cleared. PopupScene reads the outer lastLevel
 * and score fields, so both must be set before any popup is built.
 */
package ro.rentatia.explorethegeography.scene;

import java.util.List;
import java.util.Objects;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.utils.Mappings;

public class WorldAdventureScene extends BaseScene {
    /**
     * Highest ID among unlocked levels, computed in createScene; stays 0 when no level is
     * unlocked. The level-details popup compares against it to decide whether to append the pass
     * condition.
     */
    public int lastLevel = 0;
    /**
     * Level whose attempt just ended; when non-null, createScene opens the failure popup for it
     * and then clears this field, so that popup is shown only once.
     */
    private Level prevLevel;
    /**
     * Score shown in the failure popup next to prevLevel.
     */
    public final int score;

    /**
     * Fields are assigned before createScene runs because the failure popup built there reads both
     * prevLevel and score.
     */
    public WorldAdventureScene(Level prevLevel, int score) {
        super(prevLevel);
        this.prevLevel = prevLevel;
        this.score = score;
        createScene();
    }

    @Override
    public void createScene() {
        // Map background shifted 25 px right; the same 25 px is added to each level number's
        // mapped x below so the numbers stay aligned with it.
        attachChild(new Sprite(25, 0, 2340, 1080, gfxManager.mLevelsTextureRegion, engine.getVertexBufferObjectManager()));

        // First pass finds the highest unlocked ID and must finish before the second pass, which
        // uses it to pick the pulsing number. Example: unlocked IDs 1, 2 and 5 give lastLevel 5.
        List<Level> levels = databaseManager.getAllLevels();
        for (Level level : levels) {
            if (level.getUnlocked() == 1 && level.getLevelID() > lastLevel) {
                lastLevel = level.getLevelID();
            }
        }
        for (Level level : levels) {
            // Locked levels get no number and no touch area.
            if (level.getUnlocked() == 1) {
                // Position comes from LEVELS_MAPPINGS keyed by level ID; an unmapped ID makes
                // requireNonNull throw NullPointerException, aborting scene creation.
                Text levelText = new Text(
                        Objects.requireNonNull(Mappings.LEVELS_MAPPINGS.get(level.getLevelID())).first + 25,
                        Objects.requireNonNull(Mappings.LEVELS_MAPPINGS.get(level.getLevelID())).second,
                        fontsManager.font_permanent_marker_black_50,
                        "" + level.getLevelID(), engine.getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // Acts on release only, and returning true for every action consumes the
                        // touch. The popup is attached modal for update and touch but not for
                        // draw, so the map stays drawn behind it while taps go to the popup and
                        // the map's modifiers pause.
                        if (pSceneTouchEvent.isActionUp()) {
                            ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
                            setChildScene(new PopupScene(camera, level, null), false, true, true);
                        }
                        return true;
                    }
                };
                attachChild(levelText);
                registerTouchArea(levelText);
                // Pulses only the newest unlocked level, and only while its finished flag is not
                // 1.
                if (level.getLevelID() == lastLevel && level.getFinished() != 1)
                    pulse(levelText);
            }
        }
        // Passing the level as oldLevel with no level selects the failure layout in
        // PopupScene.createScene.
        if (prevLevel != null) {
            PopupScene s = new PopupScene(this.camera, null, prevLevel);
            prevLevel = null;
            setChildScene(s, false, true, true);
        }
    }

    /**
     * Overlay dialog drawn over the map by the camera. Each caller in this file sets exactly one
     * of level and oldLevel: oldLevel selects the failure layout, and level selects the
     * level-details layout.
     */
    class PopupScene extends CameraScene {
        private final Level level;
        private final Level oldLevel;

        PopupScene(Camera pCamera, Level levelNotNull, Level oldLevel) {
            super(pCamera);
            // With the background disabled, the map stays visible around the 1200x600 panel.
            setBackgroundEnabled(false);
            this.level = levelNotNull;
            this.oldLevel = oldLevel;
            createScene();
        }

        private void createScene() {
            // The panel spans x 570 to 1770 and y 240 to 840; the fixed x positions used below for
            // buttons and labels lie inside it.
            final Sprite background = new Sprite(570, 240, 1200, 600, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager());
            attachChild(background);
            String headline = "";
            if (oldLevel != null) {
                Text failedText = new Text(100, background.getY() + 100, fontsManager.font_permanent_marker_black_50,
                        BundleManager.getBundle(R.string.failed), engine.getVertexBufferObjectManager());
                // Centres the line on the camera: for example, a 400 px wide text gets x = centerX
                // - 200.
                failedText.setX(camera.getCenterX() - (failedText.getWidth() / 2));
                attachChild(failedText);
                // Shows the outer scene's score field, not a value stored on the level.
                Text scoreText = new Text(background.getX() + 100, background.getY() + 250,
                        fontsManager.font_permanent_marker_black_35,
                        BundleManager.getBundle(R.string.smallScore, "" + score),
                        engine.getVertexBufferObjectManager());
                attachChild(scoreText);
                Text closeText = new Text(0, background.getY() + 460, fontsManager.font_permanent_marker_black_50,
                        BundleManager.getBundle(R.string.close),
                        activity.getVertexBufferObjectManager());
                // The button spans x 1045 to 1295, so its centre is 1045 + 125 = 1170, and the
                // label is centred there.
                closeText.setX(1170 - (closeText.getWidth() / 2f));
                Sprite closeButton = new Sprite(1045, background.getY() + 450, 250, 100, gfxManager.mOptionsTextureRegion, engine.getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (!pSceneTouchEvent.isActionUp()) return true;
                            // Clears the child of whichever scene SceneManager reports as current
                            // at tap time, which removes this popup while the map is current.
                            SceneManager.getInstance().getCurrentScene().clearChildScene();
                        return true;
                    }
                };
                registerTouchArea(closeButton);
                attachChild(closeButton);
                attachChild(closeText);
                // Auto-close: at 5 s every element starts a 2 s fade, and 3 s after that (8 s
                // after creation, one second after the fade ends) the popup is cleared.
                registerUpdateHandler(new TimerHandler(5, pTimerHandler -> {
                    fadeOut(background);
                    fadeOut(failedText);
                    fadeOut(scoreText);
                    fadeOut(closeText);
                    fadeOut(closeButton);
                    registerUpdateHandler(new TimerHandler(3, pTimerHandler1 ->  SceneManager.getInstance().getCurrentScene().clearChildScene()));
                }));
                // Returning here keeps the level-details layout from being built, since level is
                // null on this path.
                return;
            }
            // The headline combines the game type with the continent name mapped from the level's
            // region; a type matching none of the three strings leaves headline at its initial
            // value.
            if ("GUESS_THE_COUNTRY".equals(level.getType()))
                headline = BundleManager.getBundle(R.string.guessTheCountry) + " from " + Mappings.CONTINENTS_NAMES_MAPPINGS.get(level.getRegion());
            else if ("MATCH_THE_CAPITAL".equals(level.getType()))
                headline = BundleManager.getBundle(R.string.matchTheCapital) + " in " + Mappings.CONTINENTS_NAMES_MAPPINGS.get(level.getRegion());
            else if ("FIND_THE_FLAG".equals(level.getType()))
                headline = BundleManager.getBundle(R.string.findTheFlag) + " from " + Mappings.CONTINENTS_NAMES_MAPPINGS.get(level.getRegion());
            Text headlineText = new Text(100, background.getY() + 100, fontsManager.font_permanent_marker_black_50, headline,
                    engine.getVertexBufferObjectManager());
            headlineText.setX(camera.getCenterX() - (headlineText.getWidth() / 2));
            attachChild(headlineText);
            Text scoreText;
            // A level whose finished flag is 0 shows only the score needed to pass.
            if (level.getFinished() == 0) {
                String passCondition = BundleManager.getBundle(R.string.passCondition) + "  " + level.getUnlockScore();
                scoreText = new Text(background.getX() + 100, background.getY() + 250,
                        fontsManager.font_permanent_marker_black_35,
                        passCondition, engine.getVertexBufferObjectManager());
                attachChild(scoreText);
            } else {
                String lastScore = BundleManager.getBundle(R.string.lastScore) + " " + level.getScore();
                String scoreMessage = lastScore;
                // A finished level that is also the highest unlocked one still shows its pass
                // condition after the last score.
                if (lastLevel == level.getLevelID()) {
                    String passCondition = BundleManager.getBundle(R.string.passCondition) + "  " + level.getUnlockScore();
                    scoreMessage += " " + passCondition;
                }
                scoreText = new Text(background.getX() + 100, background.getY() + 250,
                        fontsManager.font_permanent_marker_black_35,
                        scoreMessage, engine.getVertexBufferObjectManager());
                attachChild(scoreText);
            }
            // The Play button spans x 845 to 1095 with its centre at 970, where the play label is
            // centred below.
            Sprite playButton = new Sprite(845, background.getY() + 450, 250, 100, gfxManager.mOptionsTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (!pSceneTouchEvent.isActionUp()) return true;
                    // Dispatches on the same type strings as the headline, so a type matching none
                    // of them does nothing on tap.
                    if ("GUESS_THE_COUNTRY".equals(level.getType()))
                        SceneManager.getInstance().createGuessTheCountryGameScene(engine, level.getRegion(), level);
                    else if ("MATCH_THE_CAPITAL".equals(level.getType()))
                        SceneManager.getInstance().createMatchTheCapitalGameScene(engine, level.getRegion(), level);
                    else if ("FIND_THE_FLAG".equals(level.getType()))
                        SceneManager.getInstance().createFindTheFlagGameScene(engine, level.getRegion(), level);
                    return true;
                }
            };
            registerTouchArea(playButton);
            attachChild(playButton);
            Text play = new Text(0, background.getY() + 460, fontsManager.font_permanent_marker_black_50,
                    BundleManager.getBundle(R.string.play),
                    activity.getVertexBufferObjectManager());
            play.setX(970 - (play.getWidth() / 2f));
            attachChild(play);
            Text closeText = new Text(0, background.getY() + 460, fontsManager.font_permanent_marker_black_50,
                    BundleManager.getBundle(R.string.close),
                    activity.getVertexBufferObjectManager());
            // The Close button spans x 1245 to 1495, so its centre is 1245 + 125 = 1370.
            closeText.setX(1370 - (closeText.getWidth() / 2f));
            Sprite closeButton = new Sprite(1245, background.getY() + 450, 250, 100, gfxManager.mOptionsTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (!pSceneTouchEvent.isActionUp()) return true;
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                    return true;
                }
            };
            registerTouchArea(closeButton);
            attachChild(closeButton);
            attachChild(closeText);
            // Same timing as the failure popup: fade starts at 5 s, and the popup is cleared at 8
            // s, even if Play or Close was never tapped.
            registerUpdateHandler(new TimerHandler(5, pTimerHandler -> {
                fadeOut(scoreText);
                fadeOut(headlineText);
                fadeOut(play);
                fadeOut(closeText);
                fadeOut(playButton);
                fadeOut(closeButton);
                fadeOut(background);
                registerUpdateHandler(new TimerHandler(3, pTimerHandler1 ->  SceneManager.getInstance().getCurrentScene().clearChildScene()));
            }));
        }
    }

    /**
     * Sets standard alpha blending so the changing alpha renders as transparency, then fades from
     * 1 to 0 over 2 s. The modifier runs once, and the entity stays attached at alpha 0 until its
     * scene is removed.
     */
    public void fadeOut(RectangularShape entity) {
        entity.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        final AlphaModifier alphaModifier = new AlphaModifier(2.0f, 1.0f, 0.0f);
        entity.registerEntityModifier(alphaModifier);
    }

    /**
     * Alternates alpha 0.1 to 1 and back, one second each way (a 2 s cycle), repeated without end
     * by LoopEntityModifier while the scene updates.
     */
    public void pulse(RectangularShape text) {
        text.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        final SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
                new AlphaModifier(1, 0.1f, 1f),
                new AlphaModifier(1, 1f, 0.1f));
        final LoopEntityModifier loopEntityModifier = new LoopEntityModifier(sequenceEntityModifier);
        text.registerEntityModifier(loopEntityModifier);
    }

    /**
     * Back returns to the menu scene.
     */
    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine, false);
    }
}
