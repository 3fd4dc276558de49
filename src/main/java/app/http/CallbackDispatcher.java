/*
 * Wraps a RequestCallback and routes onSuccess, onFailed and onFinish through a per-method flag. A
 * flagged call is posted to ThreadHolder.mainHandler; an unflagged one goes straight to the
 * delegate on the calling thread. Success posts a PreviewTask of kind 1, failure posts a
 * FailureDispatch and finish posts a TaskRunnable of kind 3. onStart always runs inline.
 */
package app.http;

import app.camera.PreviewTask;
import app.task.TaskRunnable;

import java.io.IOException;

public final class CallbackDispatcher implements CallbackListener {
    /**
     * Set by the most recent outcome: true after success and false after failure. onFinish reads
     * it to learn which thread that outcome used.
     */
    public boolean finished;

    public final boolean successOnMain;

    public final boolean failOnMain;

    public final boolean finishOnMain;

    public final RequestCallback delegate;

    /**
     * The argument order is finish, success, fail, and HttpRequest.execute passes its flags in
     * that order.
     */
    public CallbackDispatcher(RequestCallback delegate, boolean finishOnMain, boolean successOnMain, boolean failOnMain) {
        this.delegate = delegate;
        this.finishOnMain = finishOnMain;
        this.successOnMain = successOnMain;
        this.failOnMain = failOnMain;
        this.finished = false;
    }

    @Override
    public final void onFailed(HttpRequest request, StringCollector sentRequest, int statusCode, String message, IOException error) {
        this.finished = false;
        if (!this.failOnMain) {
            this.delegate.onFailed(request, sentRequest, statusCode, message, error);
        } else {
            ThreadHolder.mainHandler.post(new FailureDispatch(this, request, sentRequest, statusCode, message, error));
        }
    }

    @Override
    public final void onSuccess(HttpRequest request, Object response) {
        this.finished = true;
        if (!this.successOnMain) {
            this.delegate.onSuccess(request, response);
        } else {
            ThreadHolder.mainHandler.post(new PreviewTask(this, 1, request, response));
        }
    }

    @Override
    public final void onStart(HttpRequest request) {
        this.delegate.onStart(request);
    }

    @Override
    public final void onFinish() {
        if (this.finishOnMain) {
            ThreadHolder.mainHandler.post(new TaskRunnable(this, 3));
        } else if (this.finished && this.successOnMain || !this.finished && this.failOnMain) {
            String
                msg =
                "不支持onFinish()在非主线程执行,但onSuccess或onFailed在主线程执行";
            throw new IllegalStateException(msg);
        } else {
            this.delegate.onFinish();
        }
    }
}
