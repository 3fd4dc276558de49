/*
 * Runs one step of the recording lifecycle for the face-detection view, chosen by action. Action 0
 * finishes encoding once the verify status is 6, then marks encoding finished and resumes
 * verification. Any other action stops the encoder and, unless flag is set, discards the recorded
 * bytes. For action 0, flag marks the timeout path, where the encoded video is validated before it
 * is reported.
 */
package app.face2;

import app.dispatch.StringFormatter;

import logging.Logger;

public final class StepTask implements Runnable {
    public final int action;
    public final FaceDetectView owner;
    public final boolean flag;

    public StepTask(FaceDetectView faceDetectView, boolean flag, int action) {
        this.action = action;
        this.owner = faceDetectView;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                this.owner.videoEncoder.stop();
                if (this.flag) break;
                Logger.debug("s", "dont output,delete origin!");
                this.owner.videoStream.reset();
                break;
            }
            case 0: {
                // Guards against finishing twice; once encoding has finished, later runs return
                // immediately.
                if (this.owner.encodeFinished) {
                    return;
                }
                // Returning here leaves encodeFinished false, so a later run can try again once
                // the status reaches 6.
                if (this.owner.verifyStatus == null || this.owner.verifyStatus.curStatus != 6) {
                    String string = this.owner.verifyStatus == null ? "mFaceVerifyStatus is NULL!" : "mFaceVerifyStatus.getCurStatus()=" + this.owner.verifyStatus.curStatus;
                    Logger.warn("s", string);
                    return;
                }
                StringFormatter.appendAndLog(new StringBuilder("mFaceVerifyStatus.getCurStatus()="), this.owner.verifyStatus.curStatus, "s");
                if (this.flag) {
                    Logger.debug("s", "onEncodeFinish timeout!");
                    // On timeout the result depends on the video check, so an invalid video passes
                    // false; without a timeout, true is passed unconditionally.
                    if (!this.owner.isVideoValid(this.owner.encodedVideo)) {
                        this.owner.finishEncode(false);
                    } else {
                        this.owner.finishEncode(true);
                    }
                } else {
                    this.owner.finishEncode(true);
                }
                this.owner.encodeFinished = true;
                this.owner.continueVerify();
            }
        }
    }
}
