/*
 * Gives every CameraListener callback an empty body so subclasses override only what they need;
 * onFrame and onStop are final, so no subclass can react to frames or stops.
 */
package camera.session;

import androidx.core.view.e_2;

import app.camera.FloatingWindowTask;
import app.frame.FrameResult;
import app.request.RequestParams;
import app.scale.AppRuntime;

public abstract class AbstractCameraListener implements CameraListener {

  @Override
  public void onStart() {
  }

  @Override
  public final void onFrame(AppRuntime source, FrameResult res,
                      RequestParams params, e_2 frame) {
  }

  @Override
  public void onReady(FloatingWindowTask cameraConfig, e_2 surface, FrameResult result) {
  }

  @Override
  public final void onStop(FloatingWindowTask sensor) {
  }

  @Override
  public void onPause(FloatingWindowTask cameraConfig) {
  }
}
