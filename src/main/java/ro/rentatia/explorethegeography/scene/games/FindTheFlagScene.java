/*
 * Hosts the find-the-flag game: createScene draws a centred title, resets FindTheFlagController,
 * makes this scene current and lets the controller load the region and optional level. The back
 * key takes one of three exits, chosen by whether a level was given and by the controller's
 * finished flag. In an unfinished free round, a private PopupScene asks for confirmation. Its
 * buttons, and a five-second timer, act on whatever scene SceneManager reports as current.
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
import ro.rentatia.explorethegeography.controller.FindTheFlagController;
import ro.rentatia.explorethegeography.manager.BundleManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Level;

public class FindTheFlagScene extends BaseScene
{
    @SuppressWarnings("WeakerAccess") public final String region;
    /**
     * When null, the back key consults the controller; when non-null, back always goes to the
     * world adventure scene.
     */
    private final Level level;

    public FindTheFlagScene(String region, Level level)
    {
        super(region);
        this.region = region;
        this.level = level;
        // This runs after both fields are set, because createScene hands them to the controller.
        createScene();
    }


    @Override
    public void createScene()
    {
        final Text title = new Text(0, 0, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.findTheFlag),
                engine.getVertexBufferObjectManager());
        // Centres the title horizontally: its left edge is the camera's centre minus half the text
        // width.
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        attachChild(title);
        // The reset and setScene both happen before loadLevel, so the controller loads into reset
        // state while this scene is already current.
        FindTheFlagController.reset();
        SceneManager.getInstance().setScene(this);
        FindTheFlagController.getInstance().loadLevel(region, level);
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
            if (FindTheFlagController.getInstance().finished)
            {
                SceneManager.getInstance().createGameMenuScene(engine, region);
            }
            else
            {
                // With modal touch on and modal draw and update off, the game keeps drawing and
                // updating behind the prompt, but touches stop at the popup.
                setChildScene(new PopupScene(camera), false, false, true);
            }
        }
    }

    private class PopupScene extends CameraScene
    {

        PopupScene(Camera pCamera)
        {
            super(pCamera);
            setBackgroundEnabled(false);
            createScene();
        }

        private void createScene()
        {
            // The board is 1000 wide and starts 510 left of the camera centre; the texts below are
            // positioned from its x.
            final Sprite background =
                    new Sprite(camera.getCenterX() - 510, 500, 1000, 400, gfxManager.mBoardTextureRegion, activity.getVertexBufferObjectManager());
            attachChild(background);
            final Text message = new Text(background.getX() + 150, 600, fontsManager.font_permanent_marker_black_50,
                    BundleManager.getBundle(R.string.exit_message),
                    activity
                            .getVertexBufferObjectManager());
            // Centres the message on the board: a board x of 660 and a text width of 400 give 660
            // + 500 - 200 = 960.
            message.setX(background.getX() + 500 - message.getWidth() / 2);
            attachChild(message);
            final Text yesMessage = new Text(0, 750, fontsManager.font_permanent_marker_black_70, BundleManager.getBundle(R.string.exit_message_YES),
                    activity.getVertexBufferObjectManager())
            {
                @Override
                public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    // Reacts only on release; returning false does not mark the touch as handled.
                    if (pTouchEvent.isActionUp()) SceneManager.getInstance().createGameMenuScene(engine, region);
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
                    if (pTouchEvent.isActionUp()) SceneManager.getInstance().getCurrentScene().clearChildScene();
                    return false;
                }
            };
            noMessage.setX(background.getX() + 800 - noMessage.getWidth());
            registerTouchArea(noMessage);
            attachChild(noMessage);
            // This one-shot timer clears the current scene's child scene five seconds after the
            // popup is built, closing an unanswered prompt.
            registerUpdateHandler(new TimerHandler(5.0f, pTimerHandler -> SceneManager.getInstance().getCurrentScene().clearChildScene()));
        }
    }
}
