// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine.camera;

public class Camera {
    private final float mXMin, mYMin, mWidth, mHeight;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getCenterX() {
        return mXMin + mWidth / 2;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
