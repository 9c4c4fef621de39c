/*
 * Builds the main menu: a logo, a credits button, three text entries and an exit confirmation
 * popup drawn over the menu. The constructor sets the background, builds the scene and starts
 * looping game music. With firstTime set, the logo shrinks and rises while the menu appears after
 * one second and fades in; otherwise everything is placed in its final state at once. Touching the
 * exit entry or pressing back opens the popup as a modal child scene, which closes after five
 * seconds or on "no", and ends the process on "yes".
 */
package ro.rentatia.explorethegeography.scene;

import android.opengl.GLES20;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class MenuScene extends BaseScene {
    /**
     * Chosen by the caller; decides whether the logo and menu animate in or appear already in
     * their end position.
     */
    private final boolean firstTime;

    public MenuScene(boolean firstTime) {
        super(firstTime);
        this.firstTime = firstTime;
        setBackground(createBackground());
        // Runs after firstTime is assigned above, since createScene and createMenu both branch on
        // it.
        createScene();

        // Both branches mark the music as looping before starting it.
        if (!sfxManager.gameMusic.isPlaying()) {
            sfxManager.gameMusic.setLooping(true);
            sfxManager.gameMusic.resume();
        } else {
            sfxManager.gameMusic.setLooping(true);
            sfxManager.gameMusic.play();
        }
    }

    @Override
    public SpriteBackground createBackground() {
        // Full-size background of 2340 by 1080, the same image and size the splash scene uses.
        return new SpriteBackground(
                new Sprite(0, 0,
                        2340f, 1080f,
                        gfxManager.mWelcomeBackgroundTextureRegion, engine.getVertexBufferObjectManager())
        );

    }

    @Override
    public void createScene() {
        // Here we create the logo
        Sprite sprite_logo = new Sprite(camera.getCenterX() - 750f, 50f, 1500f, 400f, gfxManager.mLogoTextureRegion, engine.getVertexBufferObjectManager());
        // The logo is 1500 wide, so x = centerX - 750 centres it. On first entry small() moves it
        // from y 120 to -50 and scales it from 1.0 to 0.7 over two seconds, and the menu is added
        // one second in, so it fades in while the logo is still moving.
        if (firstTime) {
            small(sprite_logo);

            registerUpdateHandler(new TimerHandler(1, handler -> createMenu()));

        } else {
            // Jumps straight to the end state of small(): y -50 and scale 0.7.
            sprite_logo.setY(-50f);
            sprite_logo.setScale(0.7f);
            createMenu();
        }

        attachChild(sprite_logo);

        // Here we create the shape for the credits button
        Sprite creditsButton = new Sprite(10.0f, 10.0f, 75.0f, 75.0f, gfxManager.mCreditsTextureRegion
                , engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Reacts only on press; each press builds a new pair of credit texts, which are
                // removed five seconds later.
                if (!touchEvent.isActionDown()) {
                    return false;
                }

                Text text_gfx_credits = new Text(10, 100, fontsManager.font_permanent_marker_black_35, BundleManager.getBundle(R.string.graphics, "Brgfx - Freepik.com"), engine.getVertexBufferObjectManager());
                Text text_sound_credits = new Text(10, 150, fontsManager.font_permanent_marker_black_35, BundleManager.getBundle(R.string.sounds, "freesfx.co.uk"), engine.getVertexBufferObjectManager());

                fadeIn(text_sound_credits);
                fadeIn(text_gfx_credits);

                // Attached to whatever scene SceneManager reports as current, and detached through
                // that same lookup when the timer fires.
                SceneManager.getInstance().getCurrentScene().attachChild(text_gfx_credits);
                SceneManager.getInstance().getCurrentScene().attachChild(text_sound_credits);

                SceneManager.getInstance().getCurrentScene().registerUpdateHandler(new TimerHandler(5, handler -> {
                    SceneManager.getInstance().getCurrentScene().detachChild(text_gfx_credits);
                    SceneManager.getInstance().getCurrentScene().detachChild(text_sound_credits);
                }));


                // Returns false so the touch is not reported as handled.
                return false;
            }
        };

        registerTouchArea(creditsButton);
        attachChild(creditsButton);

    }

    private void createMenu() {
        // The board is 900 wide, so centerX - 450 centres it; its top at 300 sits just above the
        // entries at y 340, 540 and 740.
        Sprite sprite_menu = new Sprite(camera.getCenterX() - 450f, 300f,
                900f, 600f, gfxManager.mMenuTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(sprite_menu);


        // Here we set up a menu entry
        Text adventure = new Text(0, 340f, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.adventure), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    sfxManager.mButtonsSound.play();
                    // Fires on release rather than press; returning true claims the whole gesture
                    // for this entry.
                    SceneManager.getInstance().createWorldAdventureScene(engine, null, 0);
                }
                return true;
            }
        };
        // The width is only known once the text is built, so the entry is created at x 0 and
        // centred here; the two entries below do the same.
        adventure.setX(camera.getCenterX() - adventure.getWidth() / 2);
        registerTouchArea(adventure);
        attachChild(adventure);


        Text practice = new Text(0, 540f, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.free), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    sfxManager.mButtonsSound.play();
                    SceneManager.getInstance().createFreePlayScene(engine);
                }
                return true;
            }
        };
        practice.setX(camera.getCenterX() - practice.getWidth() / 2);
        registerTouchArea(practice);
        attachChild(practice);


        Text exit = new Text(0, 740f, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit), activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    sfxManager.mButtonsSound.play();
                    // The flags are draw, update and touch modality: the menu keeps drawing under
                    // the popup while its updates and touches are held back.
                    setChildScene(new PopupScene(camera), false, true, true);
                }
                return true;
            }
        };
        exit.setX(camera.getCenterX() - exit.getWidth() / 2);
        registerTouchArea(exit);
        attachChild(exit);


        // Only on first entry; otherwise the board and entries show at full alpha at once.
        if (firstTime) {
            fadeIn(sprite_menu);
            fadeIn(adventure);
            fadeIn(practice);
            fadeIn(exit);
        }

    }

    private void small(RectangularShape rectangularShape) {
        // Sets standard alpha blending on the logo before the two two-second modifiers, which run
        // together.
        rectangularShape.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        rectangularShape.registerEntityModifier(new ScaleModifier(2f, 1.0f, 0.7f));
        rectangularShape.registerEntityModifier(new MoveYModifier(2f, 120.0f, -50f));
    }


    @Override
    public void fadeIn(RectangularShape rectangularShape) {
        // Standard alpha blending lets the AlphaModifier's ramp from 0 to 1 over three seconds
        // show as a fade.
        rectangularShape.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        rectangularShape.registerEntityModifier(new AlphaModifier(3, 0, 1));
    }

    @Override
    public void onBackKeyPressed() {
        // Opens the same confirmation popup as the exit entry.
        setChildScene(new PopupScene(camera), false, true, true);
    }

    /**
     * Inner class so it can reach the outer scene's camera, managers and activity.
     */
    private class PopupScene extends CameraScene {

        PopupScene(Camera camera) {
            super(camera);

            // Background off so the menu stays visible behind the board.
            setBackgroundEnabled(false);
            createScene();


        }

        private void createScene() {
            // Draw the rectangle
            final Sprite rectangle = new Sprite(
                    MenuScene.this.camera.getCenterX() - 510,
                    500f,
                    1000, 400,
                    gfxManager.mBoardTextureRegion, activity.getVertexBufferObjectManager());

            attachChild(rectangle);
            // Set the text for the rectangle
            Text exitMessage = new Text(rectangle.getX() + 150f, 600f, fontsManager.font_permanent_marker_black_50, BundleManager.getBundle(R.string.exit_message), activity.getVertexBufferObjectManager());
            // rectangle.getX() + 500 is the board's middle, so the message is centred on it once
            // its width is known.
            exitMessage.setX(rectangle.getX() + 500f - exitMessage.getWidth() / 2);
            attachChild(exitMessage);

            Text yes = new Text(0, 750f, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit_message_YES), activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                             float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Ends the process on release, without playing the button sound.
                        System.exit(0);
                    }

                    return false;
                }
            };
            // yes starts 250 in from the board's left edge; no is placed below so its right edge
            // sits 800 in.
            yes.setX(rectangle.getX() + 250f);
            registerTouchArea(yes);
            attachChild(yes);


            Text no = new Text(0, 750f, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit_message_NO), activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                             float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (!pSceneTouchEvent.isActionUp()) {
                        return false;
                    }

                    sfxManager.mButtonsSound.play();
                    // Clears the current scene's child scene, which closes this popup when the
                    // menu is the current scene.
                    SceneManager.getInstance().getCurrentScene().clearChildScene();
                    return false;
                }
            };

            no.setX(rectangle.getX() + 800f - no.getWidth());

            registerTouchArea(no);
            attachChild(no);


            // Closes the popup after five seconds even without an answer; the timer runs because
            // the popup keeps updating while the menu's own updates are held.
            registerUpdateHandler(new TimerHandler(5f, handler -> {
                SceneManager.getInstance().getCurrentScene().clearChildScene();
            }));
        }
    }
}
