/*
 * A countdown timer whose actionType decides what happens on each tick and at finish. Types 0 and
 * 1, and any type outside 0–3, show the shake-head, blink or open-mouth tip and report a
 * "facepage_action_tips" event on every tick. Type 2 logs at finish and queues an
 * EncodeFinishedTask on the background executor. Type 3 makes the back button visible at finish.
 * The two-argument constructor uses 15000 ms with a 3000 ms interval; the four-argument one takes
 * both values from the caller.
 */
package app.face2;

import common.CameraConfig;
import common.CountDownBase;
import app.dispatch.StringFormatter;
import res.ActionTipIds;
import thread.BackgroundExecutor;
import log.Logger;

public final class PreviewCountDownTimer extends CountDownBase {
    public final int actionType;
    public final FaceDetectView owner;

    public PreviewCountDownTimer(FaceDetectView owner, int actionType) {
        // Default timing passed to CountDownBase: 15000 ms in total with a 3000 ms interval.
        super(15000L, 3000L);
        this.actionType = actionType;
        this.owner = owner;
    }

    private final void onStartStep() {
    }

    private final void onMidStep() {
    }

    private final void onEndStep() {
    }

    private final void onRetryStep() {
    }

    private final void onCancelStep() {
    }

    @Override
    public final void onFinish() {
        FaceDetectView faceDetectView = this.owner;
        // Types 0 and 1 do nothing at finish; their work is only in onTick.
        switch (actionType) {
            case 0:
            case 1:
                return;
            case 2:
                int level = FaceDetectView.logLevel;
                Logger.info("s", "upload cdt onFinish!");
                Logger.info("s", "checkEncodeFinished");
                BackgroundExecutor.execute(new EncodeFinishedTask(faceDetectView, true, 0));
                return;
            case 3:
                int backLevel = FaceDetectView.logLevel;
                Logger.info("s", "verify back show!");
                // setVisibility(0) is View.VISIBLE, so the back button appears only once a type-3
                // timer has run out.
                faceDetectView.backButton.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick() {
        switch (actionType) {
            // The tip and its report repeat on every tick rather than once, so each interval
            // resends the event.
            case 0:
                FaceDetectView faceDetectView = this.owner;
                FaceDetectView.showTip(faceDetectView, ActionTipIds.wbcf_shake_head);
                StringFormatter.report(faceDetectView, CameraConfig.getInstance(), "facepage_action_tips", "shakeHead", null);
                return;
            case 1:
                FaceDetectView faceDetectView2 = this.owner;
                FaceDetectView.showTip(faceDetectView2, ActionTipIds.wbcf_blinking);
                StringFormatter.report(faceDetectView2, CameraConfig.getInstance(), "facepage_action_tips", "blink", null);
                return;
            case 2:
            case 3:
                return;
            // Any type outside 0–3 falls here and shows the open-mouth tip.
            default:
                FaceDetectView faceDetectView3 = this.owner;
                FaceDetectView.showTip(faceDetectView3, ActionTipIds.wbcf_open_mouth);
                StringFormatter.report(faceDetectView3, CameraConfig.getInstance(), "facepage_action_tips", "openMouth", null);
                return;
        }
    }

    /**
     * Lets callers set the total duration and tick interval in milliseconds instead of the
     * 15000/3000 default.
     */
    public PreviewCountDownTimer(FaceDetectView owner, long millisInFuture, long interval, int actionType) {
        super(millisInFuture, interval);
        this.actionType = actionType;
        this.owner = owner;
    }
}
