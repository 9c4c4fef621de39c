/*
 * Loads the background music and six sound effects from asset files through the engine's music and
 * sound managers. It keeps them in public fields that scenes read and play.
 */
package ro.rentatia.explorethegeography.manager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;

import ro.rentatia.explorethegeography.GameActivity;

public class SfxManager {
    public Sound mButtonsSound, mSelectSound, mSuccessSound, mSndSplash, mWrongSound, mTikSound;
    public Music gameMusic;

    /**
     * Must run before any field is played, since every field stays null until assigned here.
     */
    public void loadGameAudio() {
        final Engine engine = ResourcesManager.getInstance().engine;
        final GameActivity activity = ResourcesManager.getInstance().activity;
        // The loads run in order inside one try block. If one asset throws IOException, the stack
        // trace is printed and that field and every later field keep their previous value.
        try {
            this.gameMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sfx/game_music.mp3");
            this.mButtonsSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/button.mp3");
            this.mSelectSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/select_sound.mp3");
            this.mSuccessSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/success.mp3");
            this.mSndSplash = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/splash.mp3");
            this.mWrongSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/wrong.mp3");
            this.mTikSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/tik.mp3");
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
