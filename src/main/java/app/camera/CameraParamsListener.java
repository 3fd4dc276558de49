/*
 * Callback that receives the camera's parameters once they have been set.
 */
package app.camera;

import android.hardware.Camera;

public interface CameraParamsListener {
    void onParametersSet(Camera.Parameters parameters);
}
