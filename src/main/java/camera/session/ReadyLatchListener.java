package camera.session;

import androidx.core.view.e_2;

import app.camera.FloatingWindowTask;
import app.frame.FrameResult;

/**
 * Listener that releases the session's ready latch.
 */
public final class ReadyLatchListener extends AbstractCameraListener {

  /**
   * Camera session.
   */
  public final CameraSession session;

  /**
   * Creates listener for the given session.
   */
  public ReadyLatchListener(CameraSession session) {
    this.session = session;
  }

  @Override
  public final void onReady(FloatingWindowTask cameraConfig, e_2 surface, FrameResult result) {
    // Each onReady counts the latch down once. Threads waiting on readyLatch resume when it
    // reaches zero.
    session.readyLatch.countDown();
  }
}
