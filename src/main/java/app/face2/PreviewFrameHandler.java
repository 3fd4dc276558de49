/*
 * Handles each camera preview frame for the face screen. It first replaces the wrapper's byte
 * array with a copy. Then, depending on verifyStatus.state, it forwards the frame to face
 * detection on the main-thread executor, and in state 6 or detectMode 2 it turns the frame into a
 * blurred still, at most once. Whatever the state, the frame is also submitted for upload when
 * frameUploadEnabled is set, and it is passed to TuringFaceDefender when Turing is enabled and its
 * callback has started.
 */
package app.face2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.tencent.turingcam.TuringFaceDefender;

import app.core.DispatchTask2;
import app.liveness.FaceDetectState;
import app.liveness.FaceFrameTask;
import app.facecheck.FaceVerifyWrapper;
import app.audio.ExoPlayerUtil;
import app.task.TaskRunnable;
import app.dispatch.TuringPreviewCallback;
import drarezo.live.StateManager;
import executor.MainThreadExecutor;
import thread.BackgroundExecutor;
import log.Logger;

public final class PreviewFrameHandler {
    public final FaceDetectView owner;

    public PreviewFrameHandler(FaceDetectView faceDetectView) {
        this.owner = faceDetectView;
    }

    public final void onPreviewFrame(FaceVerifyWrapper faceVerifyWrapper) {
        byte[] original = (byte[]) faceVerifyWrapper.delegate;
        // Later steps, including the queued detection and upload tasks, use this clone rather than
        // the array the caller passed in.
        faceVerifyWrapper.delegate = original.clone();
        FaceDetectView faceDetectView = this.owner;
        if (faceDetectView.verifyStatus.state < 6) {
            faceDetectView.mediaRecorder.getClass();
        }
        // A break from this labeled block skips detection and the blurred-frame step, but the
        // upload and Turing steps below still run.
        process:
        if (faceDetectView.verifyStatus.state == 0) {
            Logger.warn("s", "faceVerifyStatus current status not init!");
        } else {
            // Only states 2 through 5 send frames to face detection.
            if (faceDetectView.verifyStatus.state == 2 || faceDetectView.verifyStatus.state == 3 || faceDetectView.verifyStatus.state == 4 || faceDetectView.verifyStatus.state == 5) {
                if (faceDetectView.verifyStatus.state == 5) {
                    StateManager.getInstance().getClass();
                }
                // In state 4 with liveType 3, frames stop going to detection once actionIndex
                // exceeds 1; the break also skips the blurred-frame step.
                if (faceDetectView.verifyStatus.state == 4 && faceDetectView.verifyStatus.liveType == 3 && faceDetectView.verifyStatus.actionIndex > 1) {
                    break process;
                }
                FaceDetectState faceDetectState = faceDetectView.detectState;
                byte[] detectFrame = (byte[]) faceVerifyWrapper.delegate;
                int detectWidth = faceDetectView.previewWidth;
                int detectHeight = faceDetectView.previewHeight;
                // FaceDetectState is checked separately: no detection while it is stopped or
                // paused, or while its own status is 1, 6, 7, 8 or 9.
                if (!faceDetectState.stopped && !faceDetectState.paused && faceDetectState.verifyStatus.state != 1 && faceDetectState.verifyStatus.state != 6 && faceDetectState.verifyStatus.state != 8 && faceDetectState.verifyStatus.state != 7 && faceDetectState.verifyStatus.state != 9) {
                    MainThreadExecutor.execute(new FaceFrameTask(faceDetectState, detectFrame, detectWidth, detectHeight), new FaceVerifyWrapper(faceDetectState, 22));
                }
            }
            // The blurred still is built in state 6, or in any other non-zero state reaching here
            // when detectMode is 2, after StateManager.release; otherwise the block ends.
            if (faceDetectView.verifyStatus.state != 6) {
                if (faceDetectView.detectMode != 2) {
                    break process;
                }
                StateManager.release();
            }
            byte[] frameData = (byte[]) faceVerifyWrapper.delegate;
            // lastPicShown limits this to one frame; it is set even when decoding fails, so a
            // failed frame is not retried.
            if (!faceDetectView.lastPicShown) {
                Logger.info("s", "showLastPic");
                int width = faceDetectView.previewWidth;
                int height = faceDetectView.previewHeight;
                byte[] jpeg = ExoPlayerUtil.convertYuvToJpeg(ExoPlayerUtil.retryCount, width, height, frameData, true);
                Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                if (decoded == null) {
                    Logger.warn("s", "onPreviewFrame bitmap is null");
                } else {
                    Activity currentActivity = faceDetectView.getActivity();
                    float bitmapWidth = (float) decoded.getWidth();
                    float bitmapHeight = (float) decoded.getHeight();
                    // Scaling each side to 40% before blurring cuts the work; e.g. a 640x480 frame
                    // becomes 256x192 (640*0.4=256, 480*0.4=192).
                    Bitmap blurImage = Bitmap.createScaledBitmap(decoded, Math.round(0.4f * bitmapWidth), Math.round(bitmapHeight * 0.4f), false);
                    Bitmap blurred = Bitmap.createBitmap(blurImage);
                    RenderScript renderScript = RenderScript.create(currentActivity);
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, blurImage);
                    Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                    // 15 lies within ScriptIntrinsicBlur's allowed radius range of up to 25.
                    blur.setRadius(15.0f);
                    blur.setInput(input);
                    blur.forEach(output);
                    output.copyTo(blurred);
                    // Every RenderScript object created for this frame is destroyed here, since a
                    // new context is created each time this step runs.
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                    renderScript.destroy();
                    if (blurred != null) {
                        BackgroundExecutor.execute(new DispatchTask2(faceDetectView, 25, blurred, false));
                    } else {
                        Logger.warn("s", "showLastPic blur is null");
                    }
                }
                faceDetectView.lastPicShown = true;
            }
        }
        // Runs for every frame regardless of the state checks above, including state 0.
        if (faceDetectView.frameUploadEnabled) {
            faceDetectView.frameExecutor.submit(new TaskRunnable(faceVerifyWrapper, 21));
        }
        // Frames reach TuringFaceDefender only when the config enables Turing and the callback
        // reports it has started.
        if (faceDetectView.config.settings.isTuringEnabled()) {
            TuringPreviewCallback turingCallback = faceDetectView.turingCallback;
            if (turingCallback.started) {
                byte[] turingFrame = (byte[]) faceVerifyWrapper.delegate;
                turingCallback.getClass();
                TuringFaceDefender.processFrame(turingFrame);
            }
        }
    }
}
