/*
 * Shows one trivia answer as a tappable tile. The constructor places it in the current scene, and
 * its label appears after half a second with a fade-in. Releasing a touch marks it right (tile 1,
 * score update) or wrong (tile 2, error sound). It then clears the scene's touch areas and update
 * handlers and asks the TriviaController for the next question. detach removes the label and the
 * tile from whatever scene is current when it is called.
 */
package ro.rentatia.explorethegeography.controller.objects;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

import ro.rentatia.explorethegeography.controller.TriviaController;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class TriviaAnswerSprite extends TiledSprite {

    private final boolean isCorrect;
    private Text text;

    public TriviaAnswerSprite(float y, String text, boolean isCorrect) {
        // Starts at x 2300 and 20 pixels above the given y, as an 800 by 200 tile.
        super(2300, y - 20, 800, 200,
                ResourcesManager.getInstance().getGfxManager().mOptionsTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        this.setCurrentTileIndex(0);
        // Attaches to, and registers with, the scene that is current at construction time, via
        // getScene.
        getScene().attachChild(this);
        getScene().registerTouchArea(this);
        this.isCorrect = isCorrect;
        this.attachText(text);
    }

    private void attachText(String pText) {
        Font font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_50;
        // Longer answers get smaller fonts: over 30 characters use size 25, 21 to 30 use 35, and
        // 20 or fewer use 50. For example, a 25-character answer gets the 35 font.
        if (pText.length() > 30)
            font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_25;
        else if (pText.length() > 20)
            font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_35;
        text = new Text(0, 0,
                font,
                pText, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        // Centres the label using the tile size; the label exists now but is only attached when
        // the timer fires.
        text.setX(this.getWidth() / 2 - text.getWidth() / 2);
        text.setY(this.getHeight() / 2 - text.getHeight() / 2);
        // the text is shown with a short delay
        registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public final void onTimePassed(final TimerHandler pTimerHandler) {
                attachChild(text);
                fadeIn(text);
            }
        }));
    }

    private void fadeIn(RectangularShape rect) {
        rect.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        rect.registerEntityModifier(new AlphaModifier(1, 0, 1));
        // Also registers this sprite as a touch area of the current scene each time a label fades
        // in.
        SceneManager.getInstance().getCurrentScene().registerTouchArea(this);
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
            // For the correct answer, the score is updated before the new question is requested.
            if (isCorrect) {
                this.setCurrentTileIndex(1);
                TriviaController.getInstance().updateScore();
            } else {
                ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
                this.setCurrentTileIndex(2);
            }
            // Clearing touch areas stops the other answers from reacting once an answer has been
            // chosen.
            this.getScene().clearTouchAreas();
            this.getScene().clearUpdateHandlers();
            TriviaController.getInstance().newQuestion();
        }
        return true;
    }

    public Scene getScene() {
        // Looked up on each call, so it always refers to the scene current at that moment rather
        // than one stored at construction.
        return SceneManager.getInstance().getCurrentScene();
    }

    public void detach() {
        detachChild(text);
        getScene().detachChild(this);
    }

    public boolean isCorrect() {
        return isCorrect;
    }
}
