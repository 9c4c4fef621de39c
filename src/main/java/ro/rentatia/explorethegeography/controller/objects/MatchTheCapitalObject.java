/*
 * Provides a selectable option tile for the match-the-capital game. Each tile shows centred,
 * fading-in text, registers itself as a touch area of the current scene, and picks its texture
 * tile every frame from four state flags. A tap toggles its own selection, clears the selection of
 * every object passed through setOthers, and then hands control to the controller's moveObject.
 * Results are set afterwards through setSuccess, setFailed and setDisabled, which only change
 * flags that are read on the next update.
 */
package ro.rentatia.explorethegeography.controller.objects;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

import ro.rentatia.explorethegeography.controller.MatchTheCapitalController;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class MatchTheCapitalObject extends TiledSprite {

    /**
     * Receives a moveObject call after every accepted tap.
     */
    private final MatchTheCapitalController matchTheCapitalController;
    private boolean enabled;
    private boolean disabled;
    private boolean success;
    private boolean failed;
    private Text text;
    /**
     * Objects whose selection is cleared on each tap. It is filled by setOthers, so it starts
     * empty, and until then a tap affects no other object.
     */
    private final List<MatchTheCapitalObject> others = new ArrayList<MatchTheCapitalObject>();
    private boolean isCapital;

    public MatchTheCapitalObject(float pX, float pY, MatchTheCapitalController matchTheCapitalController, String pText) {

        // Text-only variant: a 400 by 150 tile. Its isCapital stays false, so setDisabled attaches
        // a rope to it.
        super(pX, pY, 400, 150, ResourcesManager.getInstance().getGfxManager().mOptionsTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        this.matchTheCapitalController = matchTheCapitalController;
        attachText(pText);
        SceneManager.getInstance().getCurrentScene().registerTouchArea(this);
    }

    public MatchTheCapitalObject(float pX, float pY, MatchTheCapitalController matchTheCapitalController, boolean isCapital, String cityName) {

        // Capital/city variant: a 300 by 100 tile, where the flag decides whether setDisabled adds
        // a rope.
        super(pX, pY, 300, 100, ResourcesManager.getInstance().getGfxManager().mOptionsTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        this.matchTheCapitalController = matchTheCapitalController;
        this.isCapital = isCapital;
        attachText(cityName);
        SceneManager.getInstance().getCurrentScene().registerTouchArea(this);
    }

    private void attachText(String pText) {
        Font font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_25;
        // Labels over 20 characters use the smaller size-20 font so they fit the tile.
        if (pText.length() > 20)
            font = ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_20;
        text = new Text(0, 0,
                font,
                pText, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        // Centres the label in the tile; for example, a 100-wide text on a 300-wide tile gets x =
        // 150 - 50 = 100.
        text.setX(this.getWidth() / 2 - text.getWidth() / 2);
        text.setY(this.getHeight() / 2 - text.getHeight() / 2);
        attachChild(text);
        fadeIn(text);
    }

    private void attachRope() {
        // By default the rope starts 10 pixels inside the right edge, so on a 300-wide tile it is
        // drawn at 290 and its 35-pixel width sticks out 25 pixels past the edge.
        float ropeX = this.getWidth() - 10;
        // objects near the right edge get the rope on their left side
        if (this.getX() > 1800)
            ropeX = -30;
        Sprite rope = new Sprite(ropeX, 70, 35, 10, ResourcesManager.getInstance().getGfxManager().mRopeTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        attachChild(rope);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only the release of a touch acts, and the method returns true for every event, so the
        // touch is always consumed here.
        if (pSceneTouchEvent.isActionUp()) {
            // Disabled objects ignore taps entirely, including the sound and the controller call.
            if (!disabled) {
                ResourcesManager.getInstance().getSfxManager().mSelectSound.play();
                enabled = !enabled;
                for (MatchTheCapitalObject other : others) {
                    other.setEnabled(false);
                }
                matchTheCapitalController.moveObject();
            }
        }
        return true;
    }


    private void fadeIn(RectangularShape text) {
        // Standard alpha blending is set so that the alpha animated by the modifier actually
        // affects drawing.
        text.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Animates alpha from 0 to 1 over one second.
        text.registerEntityModifier(new AlphaModifier(1, 0, 1));
    }

    @Override
    public void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // Checks run in priority order: success (tile 1) beats failed (2), which beats disabled
        // (3), which beats selected (4). With no flag set, tile 0 is shown.
        if (success)
            this.setCurrentTileIndex(1);
        else if (failed)
            this.setCurrentTileIndex(2);
        else if (disabled)
            this.setCurrentTileIndex(3);
        else if (enabled) {
            this.setCurrentTileIndex(4);
        } else
            this.setCurrentTileIndex(0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setOthers(List<MatchTheCapitalObject> others) {
        // Appends rather than replaces, so calling it twice keeps both lists, duplicates included.
        this.others.addAll(others);
    }

    public String getName() {
        // Reads the name back from the displayed label, which makes equals below compare labels.
        return text.getText().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MatchTheCapitalObject) {
            MatchTheCapitalObject oo = (MatchTheCapitalObject) o;
            // Two objects are equal when their labels match, whatever their position or state.
            return this.getName().equals(oo.getName());
        }
        return false;
    }

    public void setDisabled(boolean disabled) {
        // For non-capital objects a rope is attached on every call, including calls that pass
        // false.
        if (!isCapital)
            attachRope();
        this.disabled = disabled;
    }

    public void setFailed(boolean b) {
        this.failed = b;
    }

    public void setSuccess(boolean b) {
        this.success = b;
    }
}
