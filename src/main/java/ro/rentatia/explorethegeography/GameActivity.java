/*
 * Android entry activity on AndEngine: it sets up a fixed-landscape 2340 by 1080 camera and the
 * engine options, hands the engine, activity and camera to ResourcesManager, and starts on the
 * splash scene from SceneManager. The lifecycle hooks silence audio on pause and restore it on
 * resume according to SceneManager's music flag. They also end the process on destroy and forward
 * the back key to the current scene.
 */
package ro.rentatia.explorethegeography;

import android.view.KeyEvent;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class GameActivity extends SimpleBaseGameActivity {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int CAMERA_WIDTH = 2340;
    /**
     * Virtual resolution; BaseScene draws its background sprite at this same 2340 by 1080 size so
     * it fills the camera.
     */
    private static final int CAMERA_HEIGHT = 1080;

    // ===========================================================
    // Fields
    // ===========================================================

    private BoundCamera mCamera;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        // The ratio policy keeps the 2340:1080 aspect on any screen, leaving bars where the device
        // ratio differs.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
        engineOptions.getRenderOptions().setDithering(true);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(10);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_BRIGHT);

        return engineOptions;
    }

    @Override
    public void onCreateResources() {
        // Must run before any scene is built, because BaseScene's constructor reads engine,
        // activity and camera back from ResourcesManager.
        ResourcesManager.getInstance().prepareManager(mEngine, this, mCamera);
    }

    @Override
    public Scene onCreateScene() {
        SceneManager.getInstance().loadSplashScene();
        return SceneManager.getInstance().getCurrentScene();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending the process means static singletons such as the controllers and managers start
        // fresh on the next launch.
        System.exit(0);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Audio is silenced while paused. Unless the game is muted, onResume sets 0.8 for music
        // and 1 for sound again.
        getMusicManager().setMasterVolume(0f);
        getSoundManager().setMasterVolume(0f);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (SceneManager.getInstance().isMusicVolume()) {
            getMusicManager().setMasterVolume(0.8f);
            // Sound goes back to 1 here, while the mute toggle in BaseScene uses 0.8 for both.
            getSoundManager().setMasterVolume(1f);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on, by forwarding it to whatever scene SceneManager holds;
        // every path returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
                break;
            default:
                return false;
        }
        return false;
    }

}
