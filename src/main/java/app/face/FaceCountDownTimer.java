/*
 * A countdown timer whose finish action depends on kind, which also fixes the runtime type of
 * target: kind 0 expects a TaskRunnable with a TuringPreviewCallback, kind 1 a FaceVerifyStatus,
 * and any other kind a CallbackTask whose payload is an InputStateListener holding a
 * FaceDetectState. When the countdown ends, each branch checks whether the awaited work has
 * already finished. If it has not, the branch forces the state forward. A kind paired with the
 * wrong target type only fails, with a ClassCastException, when onFinish runs.
 */
package app.face;

import app.device.CallbackTask;
import app.dispatch.TuringPreviewCallback;
import app.liveness.FaceDetectState;
import app.liveness.FaceVerifyStatus;
import app.task.TaskRunnable;

import app.input.InputStateListener;

import app.face.base.CountDownBase;
import app.face.base.CameraConfig;

import app.log.Logger;

public final class FaceCountDownTimer extends CountDownBase {
    /**
     * Selects the onFinish branch; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public FaceCountDownTimer(Object target, long millisInFuture, long countDownInterval, int kind) {
        // Both durations go unchanged to CountDownBase, which schedules onTick and onFinish.
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0:
                Logger.debug("TuringFaceHelper", "count down get turingSdk Result onFinish.");
                TaskRunnable taskRunnable = (TaskRunnable) object;
                // The done flag is shared with the preview callback, so if the result arrived
                // before the deadline the timer does nothing.
                if (!((TuringPreviewCallback) taskRunnable.callback).done) {
                    Logger.warn("TuringFaceHelper", "get turingSdk Result > 1s, time out!");
                    // Fails fast if the reporter instance is missing
                    CameraConfig.getInstance().getClass();
                    CameraConfig.trackEvent(null, "turing_sdk_out_of_time", null, null);
                    ((TuringPreviewCallback) taskRunnable.callback).done = true;
                    return;
                }
                return;
            case 1:
                Logger.debug("FaceVerifyStatus", "preview CountDownTimer onFinish");
                FaceVerifyStatus faceVerifyStatus = (FaceVerifyStatus) object;
                // Step 9 is left untouched; any other step, including steps past 2, is set back to
                // 2.
                if (faceVerifyStatus.currentStep == 9) {
                    Logger.debug("FaceVerifyStatus", "Already finished!");
                    return;
                } else {
                    faceVerifyStatus.setCurrentStep(2);
                    Logger.debug("FaceVerifyStatus", "preview CountDownTimer onFinish setCurrentStep(FaceVerifyStatus.Status.FINDFACE)");
                    return;
                }
            default:
                CallbackTask callbackTask = (CallbackTask) object;
                // The timer only steps in when recording has not reported completion.
                if (!((FaceDetectState) ((InputStateListener) callbackTask.payload).state).recordingDone) {
                    Logger.info("FaceDetect", "isOnRecordingDone time out,go to next");
                    FaceDetectState faceDetectState = (FaceDetectState) ((InputStateListener) callbackTask.payload).state;
                    faceDetectState.recordingDone = true;
                    // Clearing pendingResult before flow.next() lets the next step run with no
                    // stored recording result.
                    faceDetectState.pendingResult = null;
                    faceDetectState.flow.next();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick() {
        // Only kind 0 reacts to ticks, and only by logging.
        switch (this.kind) {
            case 0:
                Logger.debug("TuringFaceHelper", "count down get turingSdk Result onTick.");
                break;
        }
    }
}
