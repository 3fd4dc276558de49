/*
 * Routes SDK inner errors for the face screen by kind. Kind 1 sets status 9 and posts an
 * error-dialog task with the error's four text fields to the main thread. Every other kind reports
 * a "facepage_upload_result" event with the error's message and then ends verification as failed.
 */
package app.face2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

import callback.ErrorListener;
import common.CameraConfig;
import thread.BackgroundExecutor;

import java.util.Properties;

public final class FaceVerifyErrorCallback implements ErrorListener {
    /**
     * 1 selects the dialog path, and any other value selects the upload-failure path.
     */
    public final int kind;
    public final FaceDetectView owner;

    public FaceVerifyErrorCallback(FaceDetectView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onError(WbFaceInnerError error) {
        switch (kind) {
            case 1: {
                String domain = error.o0;
                String code = error.b;
                String desc = error.k0;
                String reason = error.p0;
                FaceDetectView faceDetectView = this.owner;
                faceDetectView.verifyStatus.updateState(9);
                // A Handler bound to the main Looper runs the dialog task on the UI thread,
                // whichever thread calls onError.
                new Handler(Looper.getMainLooper()).post(new ErrorDialogTask(faceDetectView, domain, code, desc, reason));
                return;
            }
            default: {
                Properties proper = new Properties();
                proper.setProperty("msg", error.p0);
                CameraConfig reporter = CameraConfig.getInstance();
                FaceDetectView faceDetectView = this.owner;
                Context context = faceDetectView.appContext;
                String desc = error.k0;
                reporter.getClass();
                // The event label carries error.k0, and the properties carry p0 under "msg";
                // finishVerify then closes with success false.
                CameraConfig.trackEvent(context, "facepage_upload_result", desc, proper);
                FaceDetectView.finishVerify(faceDetectView, false, null, error);
                return;
            }
        }
    }
}
