// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * A rectangle with a position relative to its parent; as a touch area its bounds in scene
 * coordinates are its own position plus its parents'.
 */
public abstract class RectangularShape extends Entity implements ITouchArea {
    protected float mWidth, mHeight;
    private int mBlendFunctionSource, mBlendFunctionDestination;

    public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
        mBlendFunctionSource = pBlendFunctionSource;
        mBlendFunctionDestination = pBlendFunctionDestination;
    }

    @Override
    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        float x = pX - getX();
        float y = pY - getY();
        for (IEntity parent = getParent(); parent != null; parent = parent.getParent()) {
            x -= parent.getX();
            y -= parent.getY();
        }
        return new float[]{x, y};
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }
}
