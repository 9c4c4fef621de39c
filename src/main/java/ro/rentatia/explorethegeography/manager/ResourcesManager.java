/*
 * Single shared holder for the engine, activity and camera, plus the three sub-managers that load
 * fonts, audio and graphics. prepareManager must run before loadResources, because the
 * sub-managers read the engine and activity back from this instance.
 */
package ro.rentatia.explorethegeography.manager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;

import ro.rentatia.explorethegeography.GameActivity;

public final class ResourcesManager {
    private final FontsManager fontsManager = new FontsManager();
    private final GfxManager gfxManager = new GfxManager();
    private final SfxManager sfxManager = new SfxManager();

    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;

    public GameActivity activity;

    public Camera camera;

    /**
     * Loads fonts first, then audio, then graphics.
     */
    public void loadResources() {
        fontsManager.loadFonts();
        sfxManager.loadGameAudio();
        gfxManager.loadGameGraphics();
    }

    public void prepareManager(Engine engine, GameActivity activity, Camera camera) {
        this.engine = engine;
        this.activity = activity;
        this.camera = camera;
    }

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    public FontsManager getFontsManager() {
        return fontsManager;
    }

    public SfxManager getSfxManager() {
        return sfxManager;
    }

    public GfxManager getGfxManager() {
        return gfxManager;
    }
}
