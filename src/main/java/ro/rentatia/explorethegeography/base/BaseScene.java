/*
 * Common base for the game's scenes. The constructor pulls the engine, activity, camera and the
 * graphics, font and sound managers from ResourcesManager, takes SceneManager and opens its own
 * DatabaseManager, then attaches a mute toggle and a full-screen background. The no-argument
 * constructor ends by calling the subclass's createScene, while the one taking pData does not, so
 * those subclasses must build their content themselves. The mute toggle flips SceneManager's music
 * flag and the engine volumes, and the clearTouchAreas override keeps it touchable after a scene
 * drops its other touch areas.
 */
package ro.rentatia.explorethegeography.base;

import javax.microedition.khronos.opengles.GL11;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.GameActivity;
import ro.rentatia.explorethegeography.manager.DatabaseManager;
import ro.rentatia.explorethegeography.manager.FontsManager;
import ro.rentatia.explorethegeography.manager.GfxManager;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.manager.SfxManager;

public abstract class BaseScene extends Scene {

    // ===========================================================
    // Fields
    // ===========================================================

    protected Engine engine;
    protected GameActivity activity;
    protected Camera camera;
    protected SceneManager sceneManager;
    protected GfxManager gfxManager;
    protected FontsManager fontsManager;
    protected SfxManager sfxManager;
    protected DatabaseManager databaseManager;
    private TiledSprite soundMute;

    // ===========================================================
    // Constructors
    // ===========================================================

    public BaseScene() {
        // These fields are set before attachMuteButtons, createBackground and createScene run,
        // since all three use them.
        this.engine = ResourcesManager.getInstance().engine;
        this.activity = ResourcesManager.getInstance().activity;
        this.camera = ResourcesManager.getInstance().camera;
        this.gfxManager = ResourcesManager.getInstance().getGfxManager();
        this.sceneManager = SceneManager.getInstance();
        this.fontsManager = ResourcesManager.getInstance().getFontsManager();
        this.sfxManager = ResourcesManager.getInstance().getSfxManager();
        // Each scene instance opens its own DatabaseManager on the activity.
        this.databaseManager = new DatabaseManager(activity);
        attachMuteButtons();
        setBackground(createBackground());
        // createScene runs inside this constructor, before subclass field initializers have run,
        // so it can only rely on these inherited fields.
        createScene();
    }

    /**
     * pData is not read here, and this path skips createScene.
     */
    public BaseScene(final Object pData) {
        this.engine = ResourcesManager.getInstance().engine;
        this.activity = ResourcesManager.getInstance().activity;
        this.camera = ResourcesManager.getInstance().camera;
        this.gfxManager = ResourcesManager.getInstance().getGfxManager();
        this.sceneManager = SceneManager.getInstance();
        this.fontsManager = ResourcesManager.getInstance().getFontsManager();
        this.sfxManager = ResourcesManager.getInstance().getSfxManager();
        this.databaseManager = new DatabaseManager(activity);
        attachMuteButtons();
        setBackground(createBackground());
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    public abstract void createScene();

    public abstract void onBackKeyPressed();

    // ===========================================================
    // Methods
    // ===========================================================

    public SpriteBackground createBackground() {
        // Fills the whole 2340 by 1080 camera area.
        return new SpriteBackground(new Sprite(0, 0, 2340, 1080, gfxManager.mBackgroundTextureRegion, engine.getVertexBufferObjectManager()));
    }

    public void fadeIn(final RectangularShape pShape) {
        pShape.setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Standard alpha blending is set so that the alpha fade from 0 to 1 over 1.5 seconds is
        // visible.
        pShape.registerEntityModifier(new AlphaModifier(1.5f, 0f, 1f));
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public void attachMuteButtons() {
        // Placed at the top right, spanning x 2230 to 2330 and y 10 to 85.
        soundMute = new TiledSprite(2230, 10, 100, 75, gfxManager.mSoundMuteTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // Each touch-down flips the shared flag and sets music and sound together: 0.8
                    // when turning sound on, 0 when muting.
                    if (!SceneManager.getInstance().isMusicVolume()) {
                        SceneManager.getInstance().setMusicVolume(true);
                        engine.getMusicManager().setMasterVolume(0.8f);
                        engine.getSoundManager().setMasterVolume(0.8f);
                    } else {
                        SceneManager.getInstance().setMusicVolume(false);
                        engine.getMusicManager().setMasterVolume(0f);
                        engine.getSoundManager().setMasterVolume(0f);
                    }
                }
                // Returning false leaves the touch unconsumed.
                return false;
            }

            @Override
            public void onManagedUpdate(final float pSecondsElapsed) {
                // Tile 0 is shown while the flag is on and tile 1 while muted, refreshed every
                // frame from SceneManager so the icon follows changes made anywhere. This override
                // does not call super, so modifiers registered on this sprite are not advanced.
                if (SceneManager.getInstance().isMusicVolume()) {
                    setCurrentTileIndex(0);
                } else {
                    setCurrentTileIndex(1);
                }
            }
        };
        registerTouchArea(soundMute);
        // Attached before createScene adds the subclass's children, so those children are drawn
        // over it where they overlap.
        attachChild(soundMute);
    }

    @Override
    public void clearTouchAreas() {
        // Clearing a scene's touch areas stops its answers, but the mute toggle stays usable.
        super.clearTouchAreas();
        registerTouchArea(soundMute);
    }

}
