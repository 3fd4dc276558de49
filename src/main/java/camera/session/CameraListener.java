package camera.session;

import androidx.core.view.e_2;

import app.camera.FloatingWindowTask;
import app.frame.FrameResult;
import app.request.RequestParams;
import app.scale.AppRuntime;

/**
 * Camera listener.
 */
public interface CameraListener {

  /**
   * Invoked when camera session starts.
   */
  void onStart();

  /**
   * Invoked when frame is updated.
   *
   * @param customRenderer Frame source.
   * @param result   Frame result.
   * @param params   Request params.
   * @param previewFrame Frame.
   */
  void onFrame(AppRuntime customRenderer, FrameResult result,
               RequestParams params, e_2 previewFrame);

  /**
   * Invoked when preview is ready.
   *
   * @param cameraConfig Camera config.
   * @param surface Preview frame.
   * @param result Frame result.
   */
  void onReady(FloatingWindowTask cameraConfig, e_2 surface, FrameResult result);

  /**
   * Invoked when frame source stops.
   *
   * @param cameraConfig Camera config.
   */
  void onStop(FloatingWindowTask cameraConfig);

  /**
   * Invoked when preview is paused.
   *
   * @param cameraConfig Camera config.
   */
  void onPause(FloatingWindowTask cameraConfig);
}
