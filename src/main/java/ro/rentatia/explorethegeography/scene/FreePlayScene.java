/*
 * Shows a world map over a blue background, with six continent labels placed at fixed coordinates
 * on a 2340 by 1080 layout. Each label fades in over three seconds. When a finger lifts off a
 * label, it plays the button sound and asks SceneManager to build the game menu for that region
 * string. The back key returns to the main menu, passing false.
 */
package ro.rentatia.explorethegeography.scene;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class FreePlayScene extends BaseScene {
    @Override
    public SpriteBackground createBackground() {
        // The background sprite uses the same 2340 by 1080 size as the world map, so the map
        // covers it exactly.
        return new SpriteBackground(new Sprite(0, 0, 2340, 1080, gfxManager.mBlueTextureRegion, engine.getVertexBufferObjectManager()));
    }

    @Override
    public void createScene() {
        // Attached before the labels; AndEngine draws children in attach order, so the labels
        // appear on top of the map.
        Sprite worldMap = new Sprite(0, 0, 2340, 1080, gfxManager.mWorldMapTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(worldMap);
        // Each continent is a Text subclass overriding onAreaTouched. Touches reach this method
        // only because the label is also passed to registerTouchArea below.
        Text northAmerica = new Text(400, 330, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.northCentralAmerica), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Down and move events are consumed without action, so one tap opens the region
                // menu once instead of once per event.
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                // The region string goes unchanged to GameMenuScene, which shows it as the title
                // and uses it as the key to look up that region's games.
                SceneManager.getInstance().createGameMenuScene(engine, "NORTH AMERICA");
                return true;
            }
        };
        // Attaching only draws the label; registering is what routes touches to onAreaTouched.
        registerTouchArea(northAmerica);
        attachChild(northAmerica);
        // Called after attaching, so the label starts transparent and brightens in place.
        fadeIn(northAmerica);

        Text southAmerica = new Text(600, 700, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.southAmerica), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                SceneManager.getInstance().createGameMenuScene(engine, "SOUTH AMERICA");
                return true;
            }
        };
        registerTouchArea(southAmerica);
        attachChild(southAmerica);
        fadeIn(southAmerica);
        // Oceania sits in the lower right of the layout; the other labels follow the same create,
        // register, attach and fade sequence.
        Text oceania = new Text(1850, 800, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.oceania), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                SceneManager.getInstance().createGameMenuScene(engine, "OCEANIA");
                return true;
            }
        };
        registerTouchArea(oceania);
        attachChild(oceania);
        fadeIn(oceania);

        Text europe = new Text(1250, 300, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.europe), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                SceneManager.getInstance().createGameMenuScene(engine, "EUROPE");
                return true;
            }
        };
        registerTouchArea(europe);
        attachChild(europe);
        fadeIn(europe);

        Text asia = new Text(1650, 350, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.asia), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                SceneManager.getInstance().createGameMenuScene(engine, "ASIA");
                return true;
            }
        };
        registerTouchArea(asia);
        attachChild(asia);
        fadeIn(asia);

        // Africa is the last label added, so it is drawn above the others where they overlap.
        Text africa = new Text(1100, 550, fontsManager.font_permanent_marker_white_50, BundleManager.getBundle(R.string.africa), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp())
                    return true;
                sfxManager.mButtonsSound.play();
                SceneManager.getInstance().createGameMenuScene(engine, "AFRICA");
                return true;
            }
        };
        registerTouchArea(africa);
        attachChild(africa);
        fadeIn(africa);
    }

    @Override
    public void fadeIn(final RectangularShape entity) {
        // Without this blend, the alpha change below would not show as a fade.
        entity.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Alpha runs from 0 to 1 over 3 seconds; for example, at 1.5 s the label is at alpha 0.5.
        entity.registerEntityModifier(new AlphaModifier(3f, 0, 1));
    }


    /**
     * Back leaves free play for the main menu, passing false to the MenuScene constructor.
     */
    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine, false);
    }
}
