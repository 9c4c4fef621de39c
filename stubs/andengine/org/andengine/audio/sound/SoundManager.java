// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
}
