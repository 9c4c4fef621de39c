// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
    private final ITiledTextureRegion mTiledTextureRegion;
    private int mCurrentTileIndex;

    public TiledSprite(final float pX, final float pY, final float pWidth, final float pHeight,
                       final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    /** A tile the sheet does not have could not be drawn. */
    public void setCurrentTileIndex(final int pCurrentTileIndex) {
        // This stub throws at once on an out-of-range tile, whereas AndEngine's TiledSprite stores
        // the index without checking.
        if (pCurrentTileIndex < 0 || pCurrentTileIndex >= mTiledTextureRegion.getTileCount()) {
            throw new IndexOutOfBoundsException("Tile " + pCurrentTileIndex + " of " + mTiledTextureRegion.getTileCount());
        }
        mCurrentTileIndex = pCurrentTileIndex;
    }
}
