// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Opens the named image from the app's assets, and fails when it is absent.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
                                                 final String pAssetPath, final int pTextureX, final int pTextureY) {
        return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1);
    }

    public static ITiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
                                                           final String pAssetPath, final int pTextureX, final int pTextureY,
                                                           final int pTileColumns, final int pTileRows) {
        try {
            pContext.getAssets().open(pAssetPath).close();
        } catch (final IOException e) {
            throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
        }
        // The region keeps only its tile count; unlike AndEngine, no pixels are read, and the
        // atlas and texture position are ignored.
        return () -> pTileColumns * pTileRows;
    }
}
