// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
