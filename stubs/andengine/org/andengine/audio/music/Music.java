// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio.music;

/**
 * Audio is a device: nothing sounds. The music keeps whether it plays and loops.
 */
public class Music {
    private boolean mPlaying, mLooping;

    public void play() {
        mPlaying = true;
    }

    public void resume() {
        mPlaying = true;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setLooping(final boolean pLooping) {
        mLooping = pLooping;
    }
}
