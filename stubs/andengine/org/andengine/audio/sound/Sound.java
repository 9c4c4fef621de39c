// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.audio.sound;

/**
 * Audio is a device: nothing sounds.
 */
public class Sound {
    public void play() {
    }
}
