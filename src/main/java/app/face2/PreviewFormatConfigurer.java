/*
 * Camera parameter hook that sets the preview format to 17, the platform's ImageFormat.NV21 value,
 * so preview frames arrive as NV21 YUV bytes.
 */
package app.face2;

import android.hardware.Camera;

import app.camera.CameraParamsListener;

public final class PreviewFormatConfigurer implements CameraParamsListener {
    @Override // app.camera.CameraParamsListener
    public final void onParametersSet(Camera.Parameters parameters) {
        parameters.setPreviewFormat(17);
    }
}
