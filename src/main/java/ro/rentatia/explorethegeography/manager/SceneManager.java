/*
 * Keeps the engine's active scene in one shared instance and records which scene is current, along
 * with the last-built scene of each kind. Each create or load method registers a one-shot
 * 0.1-second timer on the engine it is given. When the timer fires, the handler unregisters
 * itself, constructs the new scene and passes it to setScene, which hands it to the engine and
 * records it as current. loadSplashScene is the exception: it loads resources and records the
 * splash scene without handing it to the engine. A music on/off flag is also kept here for other
 * code to read and change.
 */
package ro.rentatia.explorethegeography.manager;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;

import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.objects.Level;
import ro.rentatia.explorethegeography.scene.FreePlayScene;
import ro.rentatia.explorethegeography.scene.GameMenuScene;
import ro.rentatia.explorethegeography.scene.MenuScene;
import ro.rentatia.explorethegeography.scene.SplashScene;
import ro.rentatia.explorethegeography.scene.WorldAdventureScene;
import ro.rentatia.explorethegeography.scene.games.FindTheFlagScene;
import ro.rentatia.explorethegeography.scene.games.GuessTheCountryScene;
import ro.rentatia.explorethegeography.scene.games.MatchTheCapitalScene;

public final class SceneManager {
    /**
     * Built eagerly when the class is first used, so the engine field below is read from
     * ResourcesManager at that moment and never refreshed.
     */
    private static final SceneManager INSTANCE = new SceneManager();
    /**
     * Captured once at construction; ResourcesManager's engine must already be assigned before
     * SceneManager is first touched, or this field keeps whatever value it had then.
     */
    private final Engine engine = ResourcesManager.getInstance().engine;
    private BaseScene currentScene, menuScene, worldAdventureScene, freePlayScene, gameMenuScene, guessTheCountryGameScene, matchTheCapitalGameScene, findTheFlagScene;
    private boolean musicVolume = true;
    /**
     * The engine is switched before currentScene is updated, so getCurrentScene reports the scene
     * the engine is now showing.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    public boolean isMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(boolean musicVolume) {
        this.musicVolume = musicVolume;
    }

    /**
     * Resources are loaded before the splash scene is constructed. The scene is only recorded as
     * current; nothing here passes it to the engine.
     */
    public void loadSplashScene() {
        ResourcesManager.getInstance().loadResources();
        currentScene = new SplashScene();
    }

    public void loadMenuScene(final Engine mEngine, final boolean b) {
        // Building the scene is deferred to the engine's update loop by 0.1 s rather than done
        // inside the caller. The handler unregisters itself first so it fires only once. The flag
        // b is passed straight to the MenuScene constructor.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { mEngine.unregisterUpdateHandler(timerHandler); setScene(menuScene = new MenuScene(b)); }));
    }

    public void createWorldAdventureScene(final Engine mEngine, final Level level, final int index) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { mEngine.unregisterUpdateHandler(timerHandler); setScene(worldAdventureScene = new WorldAdventureScene(level, index)); }));
    }

    public void createFreePlayScene(final Engine mEngine) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { mEngine.unregisterUpdateHandler(timerHandler); setScene(freePlayScene = new FreePlayScene()); }));
    }

    public void createGameMenuScene(final Engine mEngine, final String region) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { mEngine.unregisterUpdateHandler(timerHandler); setScene(gameMenuScene = new GameMenuScene(region)); }));
    }

    /**
     * The parameter named engine shadows the field for the timer registration, but setScene inside
     * the lambda still uses the field engine.
     */
    public void createGuessTheCountryGameScene(final Engine engine, final String region, final Level level) {
        engine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { engine.unregisterUpdateHandler(timerHandler); setScene(guessTheCountryGameScene = new GuessTheCountryScene(region, level)); }));
    }

    public void createMatchTheCapitalGameScene(final Engine engine, final String region, final Level level) {
        engine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { engine.unregisterUpdateHandler(timerHandler); setScene(matchTheCapitalGameScene = new MatchTheCapitalScene(region, level)); }));
    }

    public void createFindTheFlagGameScene(final Engine engine, final String region, final Level level) {
        engine.registerUpdateHandler(new TimerHandler(0.1f, timerHandler -> { engine.unregisterUpdateHandler(timerHandler); setScene(findTheFlagScene = new FindTheFlagScene(region, level)); }));
    }

}
