package app.camera;

import android.hardware.Camera;

/**
 * Each camera frame becomes one task on PreviewProcessor's shared executor, off the camera
 * callback.
 */
public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final PreviewProcessor processor;

    public PreviewFrameCallback(PreviewProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // The frame array is also handed back to the camera as its callback buffer.
        PreviewProcessor.EXECUTOR.submit(new PreviewTask(this, 0, data, data));
    }
}
