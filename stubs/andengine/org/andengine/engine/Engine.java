// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Once started, the engine advances itself on the main looper at a fixed step: each step runs its
 * own update handlers, then the current scene's update. Touches on the content view are mapped
 * to camera coordinates and handed to the current scene.
 */
public class Engine implements View.OnTouchListener {
    private static final long STEP_MILLIS = 16;

    private final Camera mCamera;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    /**
     * AndEngine runs updates on its own thread; here each step is a message posted to the main
     * looper every 16 ms, so updates run only as that looper does.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep = this::step;
    private Scene mScene;
    private boolean mRunning;
    private long mLastStepMillis;

    public Engine(final EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastStepMillis = SystemClock.uptimeMillis();
            mHandler.postDelayed(mStep, STEP_MILLIS);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mStep);
    }

    private void step() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - mLastStepMillis) / 1000f;
        mLastStepMillis = now;
        onUpdate(secondsElapsed);
        if (mRunning) {
            mHandler.postDelayed(mStep, STEP_MILLIS);
        }
    }

    /**
     * This takes float seconds, where AndEngine's Engine.onUpdate takes elapsed nanoseconds as a
     * long.
     */
    public void onUpdate(final float pSecondsElapsed) {
        for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
        if (mScene != null) {
            final float x = pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth();
            final float y = pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight();
            mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
        }
        return true;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public MusicManager getMusicManager() {
        return mMusicManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }
}
