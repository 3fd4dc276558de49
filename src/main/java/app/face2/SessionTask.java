/*
 * Runs one session job chosen by taskId, each working on the shared ReceiveOrderViewModel. Id 0
 * sizes the preview layout, 1 restarts the reflect live check, 2 destroys the tracker, and 3 feeds
 * the stored frames through the video encoder and then queues the next step. Any other id switches
 * to the front camera and rewires listeners so the preview handler moves to the new camera
 * session. Ids 0, 1 and 3 depend on values CameraStateTask.onReady stored first: the preview size,
 * session.camera and the rotate tag in ExoPlayerUtil.retryCount.
 */
package app.face2;

import app.audio.ExoPlayerUtil;
import app.config.CameraConfig;
import app.exec.BackgroundExecutor;
import app.liveness.FaceSdkManager;
import app.log.Logger;
import app.preview.PreviewHandler;
import app.video.VideoEncoder;
import camera.session.CameraSession;
import camera.session.HandlerListenerGroup;

import android.media.MediaCodec;
import android.util.Log;

import com.tencent.bugly.idasc.crashreport.BuglyLog;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.PreviewFrameLayout;
import com.tencent.youtu.sdkkitframework.liveness.common.YTImageData;
import com.tencent.youtu.sdkkitframework.liveness.framework.YtSDKKitFrameworkTool;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class SessionTask implements Runnable {
    /**
     * Picks the branch of run: 0, 1, 2 and 3 have their own cases, and every other value takes the
     * default camera-switch branch.
     */
    public final int taskId;
    public final ReceiveOrderViewModel session;

    public SessionTask(final ReceiveOrderViewModel session, final int taskId) {
        this.taskId = taskId;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                final ReceiveOrderViewModel session = this.session;
                final PreviewFrameLayout previewLayout = session.previewLayout;
                final int previewWidth = session.previewWidth;
                final int previewHeight = session.previewHeight;
                previewLayout.p0 = previewWidth;
                previewLayout.q0 = previewHeight;
                // The ratio is width over height in doubles, so 1280x720 gives 1.777…; a zero
                // height yields infinity or NaN rather than an exception.
                final double ratio = (double) previewWidth / previewHeight;
                Logger.i("PreviewFrameLayout", "setPreviewSize ratio=" + ratio);
                previewLayout.setAspectRatio(ratio);
                return;
            }
            case 1: {
                final int sequence = ReceiveOrderViewModel.sequence;
                final ReceiveOrderViewModel session2 = this.session;
                session2.getClass();
                Logger.i("s", "startReflect\uff1a" + Thread.currentThread().getName());
                // Any running check is cancelled before anything else is read.
                YTAGReflectLiveCheckInterface.cancel();
                final String colorData = session2.colorInfo.colorData;
                Logger.i("s", "colorData=" + colorData);
                final int reflectCount = session2.faceSdk.reflectCount;
                Logger.e("s", "start count=" + reflectCount);
                // A positive count means an earlier start was recorded. It is reported with the
                // count and record, cancelled and reset, so after the increment below the count
                // restarts at 1 and the record at "1".
                if (reflectCount > 0) {
                    Logger.e("s", "\u591a\u6b21start:" + reflectCount);
                    CameraConfig.getInstance().getClass();
                    CameraConfig.report(session2.getActivity(), "facepage_reflect_duplicate_start", "count=" + reflectCount + ",record=" + session2.faceSdk.reflectRecord, null);
                    YTAGReflectLiveCheckInterface.cancel();
                    session2.faceSdk.reflectCount = 0;
                    session2.faceSdk.reflectRecord = "";
                }
                ++session2.faceSdk.reflectCount;
                final FaceSdkManager faceSdk = session2.faceSdk;
                faceSdk.reflectRecord += "1";
                // The check runs on the camera stored by onReady, using the rotate tag from
                // ExoPlayerUtil.retryCount; results come back through LiveCheckCallback.
                YTAGReflectLiveCheckInterface.start(session2.camera, ExoPlayerUtil.retryCount, colorData, new LiveCheckCallback(session2));
                return;
            }
            case 3: {
                final int sequence2 = ReceiveOrderViewModel.sequence;
                Logger.i("s", "start encode");
                final ReceiveOrderViewModel session3 = this.session;
                session3.getClass();
                final int rotate = ExoPlayerUtil.retryCount;
                Logger.d("s", "encodeVideo:" + rotate);
                int previewWidth2 = session3.previewWidth;
                int previewHeight2 = session3.previewHeight;
                // Tags 5 to 8 (90 or 270 degrees) swap the frame dimensions, matching the sizes
                // onReady gave the encoder.
                if (rotate == 5 || rotate == 6 || rotate == 7 || rotate == 8) {
                    final int n = previewHeight2;
                    previewHeight2 = previewWidth2;
                    previewWidth2 = n;
                }
                Logger.i("s", "\u6536\u5230\u89c6\u9891\u4e0a\u4f20\u901a\u77e5\uff0c\u6bcf\u5e27width\uff1a" + previewWidth2 + " \u6bcf\u5e27height: " + previewHeight2);
                final int colorFormat = session3.encoder.colorFormat;
                String s;
                // Three codec color formats select input type "21" for pose detection; every other
                // format selects "19".
                if (colorFormat == 21 || colorFormat == 39 || colorFormat == 2130706688) {
                    s = "21";
                }
                else {
                    s = "19";
                }
                YTPoseDetectJNIInterface.updateParam("video_color_format_type", s);
                // The session's frameIndex counts frames fed in this run and restarts here; the
                // encoder keeps a separate counter for timestamps.
                session3.frameIndex = 0;
                for (int i = 0; i < session3.frames.length; ++i) {
                    // Each stored frame is wrapped with the rotated size. The same loop both
                    // queues it and encodes at most one frame per pass.
                    final YTImageData ytImageData = new YTImageData(session3.frames[i], previewWidth2, previewHeight2);
                    final VideoEncoder encoder = session3.encoder;
                    // Frames are queued only while the encoder is started and has a codec; a
                    // consumer waiting on the latch is woken under the lock.
                    if (encoder.started) {
                        if (encoder.codec != null) {
                            encoder.pendingFrames.add(ytImageData);
                            final Object o = encoder.lock;
                            synchronized (o) {
                                final CountDownLatch frameLatch = encoder.frameLatch;
                                if (frameLatch != null && frameLatch.getCount() > 0L) {
                                    encoder.frameLatch.countDown();
                                }
                            }
                        }
                        else {
                            Log.d("VideoEncoder", "Failed to queue frame. Encoding not started");
                        }
                    }
                    final VideoEncoder encoder2 = session3.encoder;
                    // A frame is encoded while the encoder is started and running, and while
                    // draining only if frames are still pending.
                    if (encoder2.started && encoder2.running && (!encoder2.draining || encoder2.pendingFrames.size() != 0)) {
                        YTImageData ytImageData2 = (YTImageData) encoder2.pendingFrames.poll();
                        if (ytImageData2 == null) {
                            // Wait until the next frame is queued
                            final CountDownLatch frameLatch;
                            synchronized (encoder2.lock) {
                                frameLatch = encoder2.frameLatch = new CountDownLatch(1);
                            }
                            try {
                                frameLatch.await();
                            }
                            catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            ytImageData2 = (YTImageData) encoder2.pendingFrames.poll();
                        }
                        if (ytImageData2 != null) {
                            try {
                                final int width = ytImageData2.width;
                                final int height = ytImageData2.height;
                                // The converted buffer is width*height*3/2 bytes, so 640x480 gives
                                // 460800 bytes.
                                final int n2 = width * height * 3 / 2;
                                final byte[] yuv = new byte[n2];
                                YtSDKKitFrameworkTool.bgr2YUV(ytImageData2.imgData, width, height, yuv);
                                // Both codec dequeue calls wait up to 200000 microseconds, which
                                // is 200 ms.
                                final int dequeueInputBuffer = encoder2.codec.dequeueInputBuffer(200000L);
                                // Timestamps are in microseconds at 30 frames per second plus 132,
                                // so frame 0 gets 132 and frame 30 gets 1000132. The counter
                                // advances only when an input buffer was obtained, so a frame that
                                // finds none is dropped without leaving a gap.
                                final long n3 = encoder2.frameIndex * 1000000L / 30L + 132L;
                                if (dequeueInputBuffer >= 0) {
                                    final ByteBuffer inputBuffer = encoder2.codec.getInputBuffer(dequeueInputBuffer);
                                    inputBuffer.clear();
                                    inputBuffer.put(yuv);
                                    encoder2.codec.queueInputBuffer(dequeueInputBuffer, 0, n2, n3, 0);
                                    ++encoder2.frameIndex;
                                }
                                final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                final int dequeueOutputBuffer = encoder2.codec.dequeueOutputBuffer(bufferInfo, 200000L);
                                // -1 and -2 are MediaCodec.INFO_TRY_AGAIN_LATER and
                                // INFO_OUTPUT_FORMAT_CHANGED; other negative results fall through
                                // to the warning.
                                if (dequeueOutputBuffer == -1) {
                                    Logger.w("VideoEncoder", "No output from encoder available");
                                }
                                else if (dequeueOutputBuffer == -2) {
                                    Logger.i("VideoEncoder", "start output");
                                }
                                else if (dequeueOutputBuffer >= 0) {
                                    if (bufferInfo.size != 0) {
                                        final ByteBuffer outputBuffer = encoder2.codec.getOutputBuffer(dequeueOutputBuffer);
                                        byte[] array = new byte[bufferInfo.size];
                                        outputBuffer.get(array);
                                        final byte b = array[0];
                                        // SPS NAL unit: keep it to prefix the next IDR frame
                                        if (b == 0 && array[1] == 0 && array[2] == 0 && array[3] == 1 && array[4] == 103) {
                                            encoder2.configBytes = array;
                                        }
                                        else if (b == 0 && array[1] == 0 && array[2] == 0 && array[3] == 1 && array[4] == 101) {
                                            final byte[] merged = new byte[encoder2.configBytes.length + bufferInfo.size];
                                            System.arraycopy(encoder2.configBytes, 0, merged, 0, encoder2.configBytes.length);
                                            System.arraycopy(array, 0, merged, encoder2.configBytes.length, bufferInfo.size);
                                            array = merged;
                                        }
                                        // Every other payload is written unchanged. The output
                                        // buffer is released after each dequeue that returned an
                                        // index, even when the payload is empty.
                                        encoder2.outputStream.write(array);
                                    }
                                    encoder2.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                }
                                else {
                                    Logger.w("VideoEncoder", "unexpected result from encoder.dequeueOutputBuffer: " + dequeueOutputBuffer);
                                }
                            }
                            catch (Exception ex) {
                                final StringWriter stringWriter = new StringWriter();
                                final PrintWriter printWriter = new PrintWriter(stringWriter);
                                ex.printStackTrace(printWriter);
                                final String string = stringWriter.toString();
                                try {
                                    stringWriter.close();
                                    printWriter.close();
                                }
                                catch (Exception ex2) {
                                    ex2.printStackTrace();
                                }
                                Logger.w("VideoEncoder", string);
                                ex.printStackTrace();
                            }
                        }
                    }
                    // Counted whether or not the frame reached the encoder.
                    ++session3.frameIndex;
                }
                Logger.i("s", "encode finish");
                Logger.i("s", "onEncodeFinish");
                final ReceiveOrderViewModel session4 = this.session;
                session4.getClass();
                Logger.i("s", "checkEncodeFinished");
                // After the last frame, StepTask is queued on the background executor to check
                // whether encoding has finished.
                BackgroundExecutor.execute(new StepTask(session4, false, 0));
                return;
            }
            case 2: {
                final ReceiveOrderViewModel session6 = this.session;
                // A repeated run, or one before a tracker exists, does nothing; the field is
                // cleared after destroy.
                if (session6.tracker != null) {
                    final int sequence3 = ReceiveOrderViewModel.sequence;
                    Logger.i("s", "yttracker destroy");
                    BuglyLog.i("s", "yttracker destroy");
                    session6.tracker.destroy();
                    session6.tracker = null;
                }
                return;
            }
            default: {
                // Any other id sets FRONT facing on the session and then rewires listeners for the
                // new camera session.
                final com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2 frontFacing = com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2.FRONT;
                final int sequence4 = ReceiveOrderViewModel.sequence;
                final ReceiveOrderViewModel session7 = this.session;
                session7.setCameraFacing(frontFacing);
                final PreviewHandler previewHandler = session7.previewHandler;
                final CameraSession cameraSession = session7.cameraSession;
                final androidx.core.view.c_2 cameraCallback = new androidx.core.view.c_2(this, 15);
                // Nothing is wired when cameraSession is null.
                if (cameraSession != null) {
                    final CameraSession currentSession = (CameraSession)previewHandler.session;
                    final HandlerListenerGroup handlerListenerGroup = new HandlerListenerGroup(previewHandler, cameraSession, cameraCallback);
                    final ArrayList listeners = cameraSession.listeners.listeners;
                    // The contains test skips the add only if an equal group is already
                    // registered, so it depends on HandlerListenerGroup's equality.
                    if (!listeners.contains(handlerListenerGroup)) {
                        listeners.add(handlerListenerGroup);
                    }
                    // When the handler is still on an older session, a mode-1 CameraStateTask is
                    // added to that old session before its workers start. Its onStart then moves
                    // the handler to cameraSession and starts the preview there.
                    if (currentSession != null) {
                        final CameraStateTask cameraListener = new CameraStateTask(previewHandler, cameraSession);
                        final ArrayList listeners2 = currentSession.listeners.listeners;
                        if (!listeners2.contains(cameraListener)) {
                            listeners2.add(cameraListener);
                        }
                        currentSession.startWorkers();
                    }
                }
                else {
                    previewHandler.getClass();
                }
                return;
            }
        }
    }
}
