// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.opengl.font;

/**
 * There is no renderer, so nothing is uploaded; a font keeps only its size.
 */
public class Font {
    private final float mSize;

    public Font(final float pSize) {
        mSize = pSize;
    }

    public float getSize() {
        return mSize;
    }

    public void load() {
    }
}
