// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
