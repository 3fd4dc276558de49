/*
 * Runs one of three actions on a face detect state, chosen by kind. Kind 0 sets the tip text and
 * border colors on the detect view according to the verify params' color mode. Kind 1 marks the
 * face status as timed out. Any other kind stops native pose detection and tears down the
 * pose-detect and reflect live-check resources. The teardown relies on static state in
 * CoroutineResults that is shared with the pose-detect code, including a count that decides when
 * native resources are freed.
 */
package app.liveness;

import android.content.res.Resources;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import app.face2.FaceDetectView;
import app.log.Logger;
import app.posedetect.CoroutineResults;
import app.res.ColorRes;

public final class VerifyTask implements Runnable {
    public final FaceDetectState control;
    public final int kind;

    public VerifyTask(FaceDetectState faceDetectState, int i2) {
        this.kind = i2;
        this.control = faceDetectState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FaceDetectView faceDetectView;
        Resources resources;
        int i2;
        int i4 = this.kind;
        FaceDetectState faceDetectState = this.control;
        switch (i4) {
            case 0:
                // With no view there is nothing to color, so the task does nothing.
                if (faceDetectState.detectView != null) {
                    if ("black".equals(faceDetectState.verifyControl.verifyParams.colorMode)) {
                        faceDetectState.detectView.setTipsTextColor(faceDetectState.context.getResources().getColor(ColorRes.wbcf_white));
                        faceDetectView = faceDetectState.detectView;
                        resources = faceDetectState.context.getResources();
                        i2 = ColorRes.wbcf_sdk_base_blue;
                    } else if ("white".equals(faceDetectState.verifyControl.verifyParams.colorMode)) {
                        faceDetectState.detectView.setTipsTextColor(faceDetectState.context.getResources().getColor(ColorRes.wbcf_black_text));
                        faceDetectView = faceDetectState.detectView;
                        resources = faceDetectState.context.getResources();
                        i2 = ColorRes.wbcf_sdk_base_blue;
                    } else if ("custom".equals(faceDetectState.verifyControl.verifyParams.colorMode)) {
                        faceDetectState.detectView.setTipsTextColor(faceDetectState.context.getResources().getColor(ColorRes.wbcf_custom_tips_text));
                        faceDetectView = faceDetectState.detectView;
                        resources = faceDetectState.context.getResources();
                        i2 = ColorRes.wbcf_custom_border;
                    } else {
                        // unknown color mode: leave the view unchanged
                        return;
                    }
                    // Each matched mode sets the text color inside its branch and leaves the
                    // border color id in i2; black and white both use the base blue border, while
                    // custom uses its own.
                    faceDetectView.setBorderColor(resources.getColor(i2));
                    return;
                }
                return;
            case 1:
                Logger.info("FaceDetect", "finish report out of time, set current Status OUTOFTIME");
                // The log line names status 7 OUTOFTIME.
                faceDetectState.faceStatus.setCurrentStatus(7);
                return;
            default:
                if (CoroutineResults.detectState != null && CoroutineResults.detectState.active) {
                    YTPoseDetectJNIInterface.nativeLog("b", "[YTPoseDetectInterface.stop] ---");
                    // Active is cleared before resetDetect, so a detect state already marked
                    // inactive is not reset again.
                    if (CoroutineResults.detectState != null && CoroutineResults.detectState.active) {
                        CoroutineResults.detectState.active = false;
                        YTPoseDetectJNIInterface.resetDetect();
                    }
                    CoroutineResults.detecting = false;
                }
                YTPoseDetectJNIInterface.nativeLog("b", "[YTFacePreviewInterface.finalize] ---");
                // Decrements the shared init count, and native pose resources are released only
                // when it drops to zero or below; it is then clamped to 0. For example, a count of
                // 2 becomes 1 and nothing is released, while a count of 1 becomes 0 and releaseAll
                // runs.
                int i5 = CoroutineResults.initCount - 1;
                CoroutineResults.initCount = i5;
                if (i5 <= 0) {
                    YTPoseDetectJNIInterface.releaseAll();
                    CoroutineResults.initCount = 0;
                }
                // The reflect live-check is cancelled and its model released on every teardown,
                // whatever the count.
                YTAGReflectLiveCheckInterface.cancel();
                YTAGReflectLiveCheckInterface.releaseModel();
                if (faceDetectState.session != null) {
                    faceDetectState.session = null;
                    return;
                }
                return;
        }
    }
}
