/*
 * Hosts the guess-the-country game for one region. createScene sizes a menu-item panel per region,
 * draws a board at the top right, resets GuessTheWorldGameController, makes this scene current and
 * then has the controller load the region and optional level. The back key goes to the world
 * adventure scene when a level was given. Otherwise it goes to the region's game menu once the
 * controller reports finished, and before that it shows a PopupScene asking whether to leave.
 */
package ro.rentatia.explorethegeography.scene.games;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.controller.GuessTheWorldGameController;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Level;

public class GuessTheCountryScene extends BaseScene
{
    @SuppressWarnings("WeakerAccess") public final String region;
    /**
     * A non-null level decides the back-key route before the controller's finished flag is
     * consulted.
     */
    private final Level level;

    public GuessTheCountryScene(String region, Level level)
    {
        super(region);
        this.region = region;
        this.level = level;
        // This is called last so region and level are set when createScene passes them to the
        // controller.
        createScene();
    }

    @Override
    public void createScene()
    {
        // These are the panel's defaults; the chain below overrides only some of them per region,
        // and equals is called on the literal, so a null region falls through to the final else.
        int x = 0, y = -25, w = 1300, h = 1150;
        // OCEANIA keeps x 0 but gets y 10 and a 1500 by 1070 panel; EUROPE moves to x 50 and
        // widens to 1325; ASIA only widens to 1625.
        if ("OCEANIA".equals(region))
        {
            y = 10;
            w = 1500;
            h = 1070;
        }
        else
        {
            if ("EUROPE".equals(region))
            {
                x = 50;
                w = 1325;
            }
            else
            {
                if ("ASIA".equals(region))
                {
                    w = 1625;
                }
                else
                {
                    if ("AFRICA".equals(region))
                    {
                        x = 200;
                    }
                    else
                    {
                        // Every other region, null included, ends at x 300, y -25, 1300 by 1150,
                        // so its right edge is 1600, exactly where the board starts.
                        x = 300;
                    }
                }
            }
        }
        final Sprite board = new Sprite(1600, 10, 700, 150, gfxManager.mBoardTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(board);
        // The panel is attached after the board, so it draws over it where they overlap: ASIA's
        // panel reaches 1625 and covers the board's first 25 pixels.
        attachChild(new Sprite(x, y, w, h, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager()));
        // The reset and setScene come before loadLevel so the controller starts from reset state
        // with this scene already current.
        GuessTheWorldGameController.reset();
        SceneManager.getInstance().setScene(this);
        GuessTheWorldGameController.getInstance().loadLevel(region, level);
    }

    @Override
    public void onBackKeyPressed()
    {
        if (level != null)
        {
            SceneManager.getInstance().createWorldAdventureScene(engine, null, 0);
        }
        else
        {
            if (GuessTheWorldGameController.getInstance().finished)
            {
                SceneManager.getInstance().createGameMenuScene(engine, region);
            }
            else
            {
                // The popup takes touches modally but leaves the game drawing and updating
                // underneath.
                setChildScene(new PopupScene(camera), false, false, true);
            }
        }

    }

    private class PopupScene extends CameraScene
    {

        PopupScene(Camera pCamera)
        {
            super(pCamera);
            // The background is disabled so the game stays visible around the prompt board.
            setBackgroundEnabled(false);
            createScene();
        }

        private void createScene()
        {
            // The 1000-wide board starts 510 left of the camera centre, and every popup text is
            // placed from its x.
            final Sprite background =
                    new Sprite(camera.getCenterX() - 510, 500, 1000, 400, gfxManager.mBoardTextureRegion, activity.getVertexBufferObjectManager());
            attachChild(background);
            final Text message = new Text(background.getX() + 150, 600, fontsManager.font_permanent_marker_black_50,
                    BundleManager.getBundle(R.string.exit_message),
                    activity
                            .getVertexBufferObjectManager());
            // Centres the message on the board: a board x of 660 and a text width of 300 give 660
            // + 500 - 150 = 1010.
            message.setX(background.getX() + 500 - message.getWidth() / 2);
            attachChild(message);
            final Text yesMessage = new Text(0, 750, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit_message_YES),
                    activity.getVertexBufferObjectManager())
            {
                @Override
                public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    // Only the release of a touch leaves the game; the down and move events are
                    // ignored.
                    if (pTouchEvent.isActionUp())
                    {
                        SceneManager.getInstance().createGameMenuScene(engine, region);
                    }
                    return false;
                }
            };
            yesMessage.setX(background.getX() + 250);
            registerTouchArea(yesMessage);
            attachChild(yesMessage);
            final Text noMessage = new Text(0, 750, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit_message_NO),
                    activity.getVertexBufferObjectManager())
            {
                @Override
                public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    if (pTouchEvent.isActionUp())
                    {
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                    }
                    return false;
                }
            };
            // NO is right-aligned to the board's x + 800, while YES starts at x + 250.
            noMessage.setX(background.getX() + 800 - noMessage.getWidth());
            registerTouchArea(noMessage);
            attachChild(noMessage);
            // After five seconds this single-shot timer clears the current scene's child scene,
            // dismissing the prompt if neither button was released.
            registerUpdateHandler(new TimerHandler(5.0f, pTimerHandler -> SceneManager.getInstance().getCurrentScene().clearChildScene()));
        }
    }
}
