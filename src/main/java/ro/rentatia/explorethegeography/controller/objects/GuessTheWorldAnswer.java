/*
 * Implements a 600 by 200 answer button for a guess-the-country round, drawn from the options
 * tiled texture. Its label fades in after half a second, and only then does the button become
 * touchable. On release it marks itself with tile 1 if correct; otherwise it marks itself with
 * tile 2 and its linked correct answer with tile 1. It then reports the correct answer's text and
 * the outcome to the controller, clears every touch area, fades the country out and requests the
 * next country a second later. setCorrectAnswer must be called before any touch, since the handler
 * reads the linked answer's text.
 */
package ro.rentatia.explorethegeography.controller.objects;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

import ro.rentatia.explorethegeography.controller.GuessTheWorldGameController;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class GuessTheWorldAnswer extends TiledSprite {
	private final boolean correct;
	private Text text;
	private final GuessTheWorldGameController guessTheWorldGameController;
	private GuessTheWorldAnswer correctAnswer;

	public GuessTheWorldAnswer(float pX, float pY, int tile, String answer, boolean correct, GuessTheWorldGameController guessTheWorldGameController) {
		super(pX, pY, 600, 200, ResourcesManager.getInstance().getGfxManager().mOptionsTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		this.setCurrentTileIndex(tile);
		this.correct = correct;
		this.guessTheWorldGameController = guessTheWorldGameController;
		attachText(answer);
	}

	private void attachText(final String answer) {
		// A null answer becomes an empty label drawn in the 50 font.
		String ans = answer == null ? "" : answer;

		Font text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_50;

		// Labels over 30 characters use the 25 font, 21 to 30 the 35 font, and shorter ones the 50
		// font.
		if (ans.length() > 30) {
			text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_25;
		} else if (ans.length() > 20) {
			text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_35;
		}

		text = new Text(0, 0, text_font, ans, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		text.setX(this.getWidth() / 2 - text.getWidth() / 2);
		text.setY(this.getHeight() / 2 - text.getHeight() / 2);
		// Attaching the label and registering the touch area both happen inside this half-second
		// delay, so a freshly created button ignores touches.
		registerUpdateHandler(new TimerHandler(0.5f, handler -> {
			attachChild(text);
			fadeIn(text);
		}));
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
			if (correct) {
				setCurrentTileIndex(1);
				// The correct branch also reads correctAnswer, so the link must be set on the
				// correct button too.
				guessTheWorldGameController.clicked(correctAnswer.text.getText().toString(), true);
			} else {
				ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
				setCurrentTileIndex(2);
				correctAnswer.setCurrentTileIndex(1);
				guessTheWorldGameController.clicked(correctAnswer.text.getText().toString(), false);
			}
			// Clearing all of the scene's touch areas stops a second tap on any button from being
			// reported for the same country.
			SceneManager.getInstance().getCurrentScene().clearTouchAreas();
			guessTheWorldGameController.fadeOutCountry(1);
			registerUpdateHandler(new TimerHandler(1f, handler -> guessTheWorldGameController.nextCountry()));
		}
		return true;
	}

	private void fadeIn(RectangularShape shape) {
		shape.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		shape.registerEntityModifier(new AlphaModifier(1, 0, 1));
		// Registering here ties touchability to the moment the label appears.
		SceneManager.getInstance().getCurrentScene().registerTouchArea(this);
	}

	public void setCorrectAnswer(GuessTheWorldAnswer correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	/**
	 * Removes the label, then this button from whatever scene is current, so it must be called
	 * while that scene still holds the button.
	 */
	public void detach() {
		detachChild(text);
		SceneManager.getInstance().getCurrentScene().detachChild(this);
	}

	public boolean isCorrect() {
		return this.correct;
	}

	public String getCorrectCountryText() {
		return this.correctAnswer.text.getText().toString();
	}
}
