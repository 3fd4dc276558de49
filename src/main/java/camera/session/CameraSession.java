/*
 * Holds the shared state of one camera session as public mutable fields that other code fills in:
 * context, frame source, request params, config, sensor, surface, listener group and ready latch.
 * removeListener detaches a listener from the session's ListenerGroup. startWorkers queues two
 * SessionTask instances on a static single-thread executor, so they run one after the other in the
 * order they were submitted.
 */
package camera.session;

import android.content.Context;

import androidx.core.view.e_2;

import app.camera.FloatingWindowTask;
import app.camera.NamedThreadFactory;
import app.camera.Sensor;
import app.frame.FrameResult;
import app.operator.CameraOperator;
import app.request.RequestParams;
import app.scale.AppRuntime;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraSession {

  /** Executor. */
  public static final ExecutorService EXECUTOR =
      Executors
          .newSingleThreadExecutor(
              new NamedThreadFactory(7));

  /** Context. */
  public Context context;

  /** Frame source.*/
  public AppRuntime frameSource;

  /** Request params. */
  public RequestParams requestParams;

  /** Frame result. */
  public FrameResult result;

  /** Camera config. */
  public FloatingWindowTask cameraConfig;

  /** Sensor. */
  public Sensor sensor;

  public e_2 surface;

  /** Start time. */
  public long startTime;

  /** Running. */
  public volatile boolean running;

  /** Listener. */
  public ListenerGroup listeners;

  /** Ready flag. */
  public boolean ready;

  /** Ready latch. */
  public CountDownLatch readyLatch;

  public ArrayList pendingTasks;

  public com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2 previewCallback;

  public com.tencent.cloud.huiyansdkface.wecamera.g.h.c_2 previewListener;

  public CameraOperator cameraOperator;

  /**
   * Detach listener.
   */
  public final void removeListener(CameraListener listener) {
    ListenerGroup group = this.listeners;
    if (listener != null) {
      ArrayList<CameraListener> listeners =
          group.listeners;
      if (listeners.contains(listener)) {
        listeners.remove(listener);
      }
    } else {
      // A null listener removes nothing; this call only makes a null group fail with
      // NullPointerException.
      group.getClass();
    }
  }

  public final void startWorkers() {
    final SessionTask inputTask =
        new SessionTask(this, 0);
    // EXECUTOR is static, so tasks from every session share one thread, and the second task
    // submitted below starts only after this one returns.
    EXECUTOR.submit(inputTask);
    final SessionTask renderTask =
        new SessionTask(this, 2);
    EXECUTOR.submit(renderTask);
  }
}
