/*
 * Fans each CameraListener callback out to every listener in its list, so the group is itself a
 * listener and groups can be nested. onStart and onStop visit listeners last-added first, while
 * onReady, onPause and onFrame visit them in insertion order. Only onPause is not final, so it is
 * the one callback a subclass can extend.
 */
package camera.session;

import androidx.core.view.e_2;

import app.camera.FloatingWindowTask;
import app.frame.FrameResult;
import app.request.RequestParams;
import app.scale.AppRuntime;

import java.util.ArrayList;

/**
 * Listeners.
 */
public class ListenerGroup implements CameraListener {

  /**
   * Listeners.
   */
  public final ArrayList<CameraListener> listeners = new ArrayList<>();

  /**
   * Creates a new listener group.
   */
  public ListenerGroup() {
  }

  @Override
  public final void onStart() {
    ArrayList<CameraListener> listeners = this.listeners;
    // Counting down from the end means a listener that removes itself during its call does not
    // cause the remaining ones to be skipped.
    for (int i = listeners.size() - 1; i >= 0; i--) {
      listeners.get(i).onStart();
    }
  }

  @Override
  public final void onReady(FloatingWindowTask cameraConfig,
                            e_2 previewFrame, FrameResult result) {
    ArrayList<CameraListener> listeners = this.listeners;
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onReady(cameraConfig, previewFrame, result);
    }
  }

  @Override
  public void onPause(FloatingWindowTask cameraConfig) {
    ArrayList<CameraListener> listeners = this.listeners;
    // The size is re-read on each pass, so listeners added during the loop are reached as well.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onPause(cameraConfig);
    }
  }

  @Override
  public final void onStop(FloatingWindowTask cameraConfig) {
    ArrayList<CameraListener> listeners = this.listeners;
    for (int i = listeners.size() - 1; i >= 0; i--) {
      listeners.get(i).onStop(cameraConfig);
    }
  }

  @Override
  public final void onFrame(AppRuntime customRenderer,
                            FrameResult result,
                            RequestParams params,
                            e_2 surface) {
    ArrayList<CameraListener> listeners = this.listeners;
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onFrame(customRenderer, result, params, surface);
    }
  }
}
