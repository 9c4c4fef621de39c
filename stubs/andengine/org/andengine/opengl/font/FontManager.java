// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.opengl.font;

public class FontManager {
}
