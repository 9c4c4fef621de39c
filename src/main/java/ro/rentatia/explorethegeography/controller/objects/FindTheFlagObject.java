/*
 * Shows a 700 by 450 card with a title and a two-by-two grid of flag tiles cut from one tiled
 * texture, and records which flag the player tapped. The four tile indices and the correct one are
 * fixed at construction. Each cell's touch handler moves one shared check-mark sprite over that
 * cell, stores the cell's tile index in selected, and calls the controller's validate. The
 * coordinate getters turn the selected or correct tile index back into scene positions by
 * comparing it with the four cell indices. The card, title and flags fade in over 1, 2.5 and 3
 * seconds.
 */
package ro.rentatia.explorethegeography.controller.objects;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import ro.rentatia.explorethegeography.controller.FindTheFlagController;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class FindTheFlagObject extends Sprite {
	private final int topLeft, topRight, bottomLeft, bottomRight, correct;
	private final ITiledTextureRegion textureRegion;
	/**
	 * Holds a tile index, not a cell; -1 until the first tap, which none of the coordinate getters
	 * match.
	 */
	private int selected = -1;
	private final FindTheFlagController findTheFlagController;

	public FindTheFlagObject(
			final float pX, final float pY, final ITiledTextureRegion pTextureRegion, FindTheFlagController findTheFlagController,
			final String name, final int topLeft, final int topRight, final int bottomLeft, final int bottomRight, final int correct) {
		// Cells sit at x 100 or 380 and y 100 or 250 with size 220 by 150, so the grid spans up to
		// 600 by 400 and fits inside the card.
		super(pX, pY,700, 450, ResourcesManager.getInstance().getGfxManager().mMenuItemTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		this.findTheFlagController = findTheFlagController;
		// attachText runs before the fields are set, which works because it reads only name.
		attachText(name);
		SceneManager.getInstance().getCurrentScene().registerTouchArea(this);
		fadeIn(this, 1);
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
		this.correct = correct;
		this.textureRegion = pTextureRegion;
		// Must follow the field assignments, since attachFlags reads textureRegion and the four
		// tile indices.
		attachFlags();
	}


	private void attachText(String name) {
		Font text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_50;

		// Names over 40 characters get the 25 font, 31 to 40 the 35 font, and shorter ones the 50
		// font; a 35-character name uses 35.
		if (name.length() > 40) {
			text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_25;
		} else if (name.length() > 30) {
			text_font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_35;
		}

		Text text = new Text(0, 20, text_font, name, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Centres the title horizontally: x = 350 minus half the text width.
		text.setX(this.getWidth() / 2 - text.getWidth() / 2);
		attachChild(text);
		fadeIn(text, 2.5f);
	}


	private void fadeIn(RectangularShape shape, float duration) {
		// Alpha blending is needed for the AlphaModifier's fade from 0 to 1 to show.
		shape.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		shape.registerEntityModifier(new AlphaModifier(duration, 0, 1));
	}

	private void attachFlags() {
		// The check mark starts at the top-left cell with tile 0 and switches to tile 1 on the
		// first selection.
		final TiledSprite checkedSprite = new TiledSprite(100, 100, 220, 150, ResourcesManager.getInstance().getGfxManager().mCheckedTextureRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		checkedSprite.setCurrentTileIndex(0);
		attachChild(checkedSprite);
		//attach topLeft
		TiledSprite topLeftSprite = new TiledSprite(100, 100, 220, 150, textureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acts only on release; returning true also consumes the down and move events of
				// the same touch.
				if (pSceneTouchEvent.isActionUp()) {
					ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
					checkedSprite.setCurrentTileIndex(1);
					checkedSprite.setX(100);
					checkedSprite.setY(100);
					// Storing the tile index means that if two cells share an index, the getters
					// resolve to whichever branch tests first.
					selected = topLeft;
					findTheFlagController.validate();
				}
				return true;
			}
		};
		SceneManager.getInstance().getCurrentScene().registerTouchArea(topLeftSprite);
		topLeftSprite.setCurrentTileIndex(this.topLeft);
		attachChild(topLeftSprite);

		//attach topRight
		TiledSprite topRightSprite = new TiledSprite(380, 100, 220, 150, textureRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
					checkedSprite.setCurrentTileIndex(1);
					checkedSprite.setX(380);
					checkedSprite.setY(100);
					selected = topRight;
					findTheFlagController.validate();
				}
				return true;
			}
		};
		SceneManager.getInstance().getCurrentScene().registerTouchArea(topRightSprite);
		topRightSprite.setCurrentTileIndex(this.topRight);
		attachChild(topRightSprite);


		//attach bottomLeft
		TiledSprite bottomLeftSprite = new TiledSprite(100, 250, 220, 150, textureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
					checkedSprite.setCurrentTileIndex(1);
					checkedSprite.setX(100);
					checkedSprite.setY(250);
					selected = bottomLeft;
					findTheFlagController.validate();
				}
				return true;
			}
		};
		SceneManager.getInstance().getCurrentScene().registerTouchArea(bottomLeftSprite);
		bottomLeftSprite.setCurrentTileIndex(this.bottomLeft);
		attachChild(bottomLeftSprite);

		//attach bottomRight
		TiledSprite bottomRightSprite = new TiledSprite(380, 250, 220, 150, textureRegion,
				ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
					checkedSprite.setCurrentTileIndex(1);
					checkedSprite.setX(380);
					checkedSprite.setY(250);
					selected = bottomRight;
					findTheFlagController.validate();
				}
				return true;
			}
		};
		SceneManager.getInstance().getCurrentScene().registerTouchArea(bottomRightSprite);
		bottomRightSprite.setCurrentTileIndex(this.bottomRight);
		attachChild(bottomRightSprite);

		fadeIn(topLeftSprite, 3f);
		fadeIn(topRightSprite, 3f);
		fadeIn(bottomLeftSprite, 3f);
		fadeIn(bottomRightSprite, 3f);
	}

	public int getCorrect() {
		return correct;
	}

	public int getSelected() {
		return selected;
	}

	/**
	 * With the card at x=200 and selected equal to topRight, this returns 580; -500 means no cell
	 * matched.
	 */
	public float getSelectedX() {
		if (selected == topLeft || selected == bottomLeft) {
			return getX() + 100;
		} else if (selected == topRight || selected == bottomRight) {
			return getX() + 380;
		} else {
			return -500;
		}
	}

	public float getSelectedY() {
		if (selected == topLeft || selected == topRight) {
			return getY() + 100;
		} else if (selected == bottomLeft || selected == bottomRight) {
			return getY() + 250;
		} else {
			return -500;
		}
	}

	/**
	 * Uses the same cell-matching as getSelectedX, applied to the correct tile index instead of
	 * the selected one.
	 */
	public float getCorrectX() {
		if (correct == topLeft || correct == bottomLeft) {
			return getX() + 100;
		} else if (correct == topRight || correct == bottomRight) {
			return getX() + 380;
		} else {
			return -500;
		}
	}

	public float getCorrectY() {
		if (correct == topLeft || correct == topRight) {
			return getY() + 100;
		} else if (correct == bottomLeft || correct == bottomRight) {
			return getY() + 250;
		} else {
			return -500;
		}
	}
}
