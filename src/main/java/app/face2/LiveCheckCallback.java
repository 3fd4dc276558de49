/*
 * Receives a failed light-based liveness check. It logs the result, clears the owner's
 * lightCheckTask and reports a "facepage_light_error" event with the result and message joined by
 * a semicolon. It then hands a y6 task, built from the owner, false, the result and 3, to the
 * background executor.
 */
package app.face2;

import com.amap.api.col._3nsl.y6;

import callback.CheckFailureListener;
import common.CameraConfig;
import light.LiveCheckListener;
import thread.BackgroundExecutor;
import log.Logger;

public final class LiveCheckCallback implements LiveCheckListener, CheckFailureListener {
    public final FaceDetectView owner;

    public LiveCheckCallback(FaceDetectView owner) {
        this.owner = owner;
    }

    public void onLiveCheckFailed(int result, String message, String tips) {
        int level = FaceDetectView.logLevel;
        Logger.error("s", "YTAGReflectLiveCheckInterface onFailed!result=" + result + ",message=" + message + ",tips=" + tips);
        this.owner.lightCheckTask = null;
        CameraConfig reporter = CameraConfig.getInstance();
        FaceDetectView faceDetectView = this.owner;
        reporter.getClass();
        // The event detail is "result;message", e.g. result 2 with message "x" gives "2;x".
        CameraConfig.trackEvent(faceDetectView.getActivity(), "facepage_light_error", result + ";" + message, null);
        BackgroundExecutor.execute(new y6(this.owner, false, result, 3));
    }
}
