// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio;

/**
 * Audio is a device: nothing sounds. The manager keeps its master volume.
 */
public class BaseAudioManager {
    private float mMasterVolume = 1;

    public float getMasterVolume() {
        return mMasterVolume;
    }

    public void setMasterVolume(final float pMasterVolume) {
        mMasterVolume = pMasterVolume;
    }
}
