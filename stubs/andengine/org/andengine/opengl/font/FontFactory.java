// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Opens the named font from the app's assets, and fails when it is absent.
 */
public final class FontFactory {
    private FontFactory() {
    }

    public static Font createFromAsset(final FontManager pFontManager, final BitmapTextureAtlas pTexture, final AssetManager pAssetManager,
                                       final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
        try {
            pAssetManager.open(pAssetPath).close();
        } catch (final IOException e) {
            throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
        }
        return new Font(pSize);
    }
}
