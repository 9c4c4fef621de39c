// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Opens the named file from the app's assets; an absent one throws IOException.
 */
public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
        return new Sound();
    }
}
