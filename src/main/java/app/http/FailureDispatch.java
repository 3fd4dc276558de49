/*
 * Runnable that CallbackDispatcher posts to replay one failure on the main thread. run passes the
 * captured request, collector, status code, message and exception unchanged to the dispatcher's
 * delegate.onFailed.
 */
package app.http;

import java.io.IOException;

public final class FailureDispatch implements Runnable {
  public final IOException error;

  public final int statusCode;

  public final StringCollector request;

  public final HttpRequest callback;

  public final String message;

  /**
   * Only the dispatcher's delegate is read, and it is read when run executes rather than at
   * construction.
   */
  public final CallbackDispatcher outer;

  public FailureDispatch(CallbackDispatcher outer, HttpRequest callback, StringCollector request, int statusCode, String message, IOException error) {
    this.outer = outer;
    this.callback = callback;
    this.request = request;
    this.statusCode = statusCode;
    this.message = message;
    this.error = error;
  }

  @Override
  public final void run() {
    CallbackListener delegate = this.outer.delegate;
    String message = this.message;
    IOException error = this.error;
    delegate.onFailed(this.callback, this.request, this.statusCode, message, error);
  }
}
