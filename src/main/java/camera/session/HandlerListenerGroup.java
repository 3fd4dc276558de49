package camera.session;

import android.os.Handler;

import app.camera.FloatingWindowTask;
import app.order.ReceiveOrderViewModel;
import app.preview.PreviewHandler;

/**
 * Listener group that detaches itself on pause and posts to a handler.
 */
public final class HandlerListenerGroup extends ListenerGroup {

  /**
   * Camera session.
   */
  public final CameraSession session;

  /**
   * Preview manager.
   */
  public final PreviewHandler host;

  /**
   * Callback listener.
   */
  public final FinishListener listener;

  /**
   * Creates listener group.
   *
   * @param previewHandler Preview manager.
   * @param session Camera session.
   * @param listener Callback listener.
   */
  public HandlerListenerGroup(PreviewHandler previewHandler,
                       CameraSession session,
                       FinishListener listener) {
    super();
    this.host = previewHandler;
    this.session = session;
    this.listener = listener;
  }

  @Override
  public final void onPause(FloatingWindowTask cameraConfig) {
    // Children are paused first, then this group is detached from the session so later session
    // events bypass it.
    super.onPause(cameraConfig);
    // Finally, follow-up work is posted to the host handler instead of running inline.
    session.removeListener(this);
    ((Handler) host.handler).post(new ReceiveOrderViewModel(this, 3));
  }
}
