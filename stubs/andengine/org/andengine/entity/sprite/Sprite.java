// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
    private final ITextureRegion mTextureRegion;

    public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
                  final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
        // Only kept: AndEngine's Sprite renders this region; this one draws nothing.
        mTextureRegion = pTextureRegion;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }
}
