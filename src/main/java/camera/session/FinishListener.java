package camera.session;

/**
 * Finish listener.
 */
public interface FinishListener {

  /**
   * Invoked on finish.
   */
  void onFinish();
}
