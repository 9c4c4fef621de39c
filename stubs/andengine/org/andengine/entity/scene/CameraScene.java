// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
    private final Camera mCamera;

    public CameraScene(final Camera pCamera) {
        mCamera = pCamera;
    }
}
