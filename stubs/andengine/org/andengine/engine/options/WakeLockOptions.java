// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_BRIGHT
}
