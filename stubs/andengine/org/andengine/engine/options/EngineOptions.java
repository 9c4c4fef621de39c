// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Plain holder of what the game asks of the engine; nothing here changes how the stand-in runs.
 */
public class EngineOptions {
    /**
     * Unlike AndEngine's EngineOptions, fullscreen, orientation, resolution policy and wake lock
     * have no getters here, so they are only held.
     */
    private final boolean mFullscreen;
    private final ScreenOrientation mScreenOrientation;
    private final RatioResolutionPolicy mResolutionPolicy;
    private final Camera mCamera;
    private final RenderOptions mRenderOptions = new RenderOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();
    private final AudioOptions mAudioOptions = new AudioOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * Accepts only a RatioResolutionPolicy, where AndEngine takes any IResolutionPolicy.
     */
    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
                         final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        mFullscreen = pFullscreen;
        mScreenOrientation = pScreenOrientation;
        mResolutionPolicy = pResolutionPolicy;
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public EngineOptions setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
        mWakeLockOptions = pWakeLockOptions;
        return this;
    }

    public static class RenderOptions {
        private boolean mDithering;

        public RenderOptions setDithering(final boolean pDithering) {
            mDithering = pDithering;
            return this;
        }
    }

    public static class TouchOptions {
        private boolean mNeedsMultiTouch;

        public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
            mNeedsMultiTouch = pNeedsMultiTouch;
            return this;
        }
    }

    public static class AudioOptions {
        private final SoundOptions mSoundOptions = new SoundOptions();
        private boolean mNeedsMusic, mNeedsSound;

        public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
            mNeedsMusic = pNeedsMusic;
            return this;
        }

        public AudioOptions setNeedsSound(final boolean pNeedsSound) {
            mNeedsSound = pNeedsSound;
            return this;
        }

        public SoundOptions getSoundOptions() {
            return mSoundOptions;
        }
    }

    public static class SoundOptions {
        private int mMaxSimultaneousStreams;

        public SoundOptions setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) {
            mMaxSimultaneousStreams = pMaxSimultaneousStreams;
            return this;
        }
    }
}
