/*
 * Plays a timed splash: the app logo slides up at two seconds, the project logo appears with a
 * sound at four and fades in, fades out at seven, and three seconds later the menu scene loads
 * with its first-time animation. Each step is a TimerHandler counted from scene creation, except
 * the menu load, which counts from the start of the fade-out.
 */
package ro.rentatia.explorethegeography.scene;

import android.opengl.GLES20;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;

import ro.rentatia.explorethegeography.base.BaseScene;

public class SplashScene extends BaseScene {

    @Override
    public SpriteBackground createBackground() {
        return new SpriteBackground(
                new Sprite(0, 0,
                        2340f, 1080f,
                        gfxManager.mWelcomeBackgroundTextureRegion, engine.getVertexBufferObjectManager())
        );
    }

    @Override
    public void createScene() {
        // set the pretty logo
        Sprite prettyLogo = new Sprite(camera.getCenterX() - 750f, 50f,
                1500f, 400f, gfxManager.mLogoTextureRegion, engine.getVertexBufferObjectManager());

        attachChild(prettyLogo);

        // At two seconds the logo jumps from y 50 to 300 and rises to 120 over two seconds.
        registerUpdateHandler(new TimerHandler(2f, handler -> moveUp(prettyLogo)));

        // set the project logo
        Sprite projectLogo = new Sprite(camera.getCenterX() - 550f, 600f, 1000f, 300f,
                gfxManager.mGeographyExplorationTextureRegion, engine.getVertexBufferObjectManager());

        registerUpdateHandler(new TimerHandler(4f, handler -> {
            sfxManager.mSndSplash.play();    // Play the splash sound
            attachChild(projectLogo);
            fadeIn(projectLogo);
        }));
        // Runs now, before the logo is attached; with width 1000 it lands at centerX - 525,
        // replacing the -550 given above.
        projectLogo.setX(camera.getCenterX() - projectLogo.getWidth() / 2 - 25f);


        registerUpdateHandler(new TimerHandler(7f, handler -> {
            fadeOut(projectLogo);
        }));
    }

    private void moveUp(RectangularShape rectangularShape) {
        rectangularShape.registerEntityModifier(new MoveYModifier(2, 300.0f, 120.0f));
    }

    @Override
    public void fadeIn(RectangularShape rectangularShape) {
        rectangularShape.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        rectangularShape.registerEntityModifier(new AlphaModifier(2, 0, 1));
    }


    private void fadeOut(RectangularShape rectangularShape) {
        rectangularShape.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        rectangularShape.registerEntityModifier(new AlphaModifier(2, 1, 0));
        registerUpdateHandler(new TimerHandler(3f, handler -> {
            // Loads the menu three seconds after the fade-out starts and one second after it ends,
            // ten seconds into the splash.
            sceneManager.loadMenuScene(engine, true);
        }));
    }

    @Override
    public void onBackKeyPressed() {
        // Back during the splash ends the process.
        System.exit(0);
    }
}
