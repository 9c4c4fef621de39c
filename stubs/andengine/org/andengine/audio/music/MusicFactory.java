// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Opens the named file from the app's assets; an absent one throws IOException.
 */
public final class MusicFactory {
    private MusicFactory() {
    }

    public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
        return new Music();
    }
}
