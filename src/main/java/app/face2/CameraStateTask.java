/*
 * Reacts to camera lifecycle callbacks in one of two modes chosen by the constructor. In mode 0,
 * bound to a ReceiveOrderViewModel, onReady reads the opened camera's preview size and orientation
 * and derives a rotate tag. It publishes that tag through ExoPlayerUtil and Param, starts pose
 * detection, may launch the video encoder, and schedules a preview-layout resize. onPause then
 * reports success and may start TuringFaceDefender on the Camera that onReady stored in target. In
 * mode 1, bound to a PreviewHandler and a new CameraSession, onStart hands the handler over to
 * that session, unregisters itself and starts its preview.
 */
package app.face2;

import app.audio.ExoPlayerUtil;
import app.camera.CameraDetails;
import app.config.CameraConfig;
import app.coroutine.CoroutineResults;
import app.dispatch.TuringPreviewCallback;
import app.exec.BackgroundExecutor;
import app.liveness.DetectState;
import app.liveness.FaceDetectState;
import app.liveness.FaceSdkManager;
import app.log.Logger;
import app.param.CameraParam;
import app.preview.PreviewHandler;
import app.profile.CameraProfile;
import app.result.CameraResult;
import app.state.SharedState;
import app.task.TaskRunnable;
import app.text.TypedText;
import camera.session.AbstractCameraListener;
import camera.session.CameraSession;
import camera.session.StartPreviewTask;

import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2;
import com.tencent.turingcam.TuringFaceDefender;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.util.HashMap;

public final class CameraStateTask extends AbstractCameraListener {
    /**
     * Selects the behaviour of every callback: 0 for the view-model listener, 1 for the session
     * hand-over listener; being final, it never changes after construction.
     */
    public final int mode;
    /**
     * A ReceiveOrderViewModel in mode 0 or a PreviewHandler in mode 1; each callback casts it
     * according to mode.
     */
    public final Object owner;
    /**
     * In mode 1, the CameraSession to switch to. In mode 0 the constructor leaves it unset, and
     * onReady fills it with the opened Camera for onPause to pass to TuringFaceDefender.
     */
    public Object target;

    public CameraStateTask(final ReceiveOrderViewModel owner) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public void onPause(final CameraDetails cameraDetails) {
        // Mode 0 queues a background task, resets the shared TypedText to kind 0 with text
        // "success", and pushes it through notifyResult; other modes do nothing.
        switch (this.mode) {
            case 0: {
                final ReceiveOrderViewModel session = (ReceiveOrderViewModel)this.owner;
                Logger.d("s", "cam start preview");
                BackgroundExecutor.execute(new TaskRunnable(this, 22));
                final TypedText typedText = session.typedText;
                typedText.kind = 0;
                typedText.text = "success";
                session.notifyResult(typedText);
                // Runs only when the SDK config enables it, and relies on onReady having stored
                // the Camera in target first.
                if (session.faceSdk.config.isTuringEnabled()) {
                    final TuringPreviewCallback turingCallback = session.turingCallback;
                    final Camera camera = (Camera)this.target;
                    // The defender key is the app id followed directly by the order number, with
                    // no separator.
                    final String s = Param.getAppId() + Param.getOrderNo();
                    turingCallback.getClass();
                    Logger.i("TuringFaceHelper", "start TuringFaceDefender");
                    // The start time is stamped on the callback before reporting and starting the
                    // defender, and the callback's own task is queued only after the start call.
                    turingCallback.startTime = System.currentTimeMillis();
                    CameraConfig.getInstance().getClass();
                    CameraConfig.report(null, "turing_sdk_start", null, null);
                    TuringFaceDefender.start(camera, s);
                    BackgroundExecutor.execute(new TaskRunnable(turingCallback, 5));
                }
                break;
            }
            default: {}
        }
    }

    @Override
    public void onReady(final CameraDetails cameraDetails, final androidx.core.view.e_2 cameraHandle, final CameraResult cameraResult) {
        switch (this.mode) {
            case 0: {
                final ReceiveOrderViewModel session = (ReceiveOrderViewModel)this.owner;
                // Camera details are optional. When present, facing (if known), camera angle,
                // screen angle and preview rotation are joined as label:value; pairs and reported
                // as camera_info.
                if (cameraDetails != null) {
                    final CameraProfile profile = cameraDetails.getProfile();
                    final int sequence = ReceiveOrderViewModel.sequence;
                    session.getClass();
                    final StringBuilder sb = new StringBuilder();
                    if (profile.facing != null) {
                        sb.append("\u76f8\u673a\u65b9\u5411:");
                        sb.append(profile.facing.name());
                        sb.append(";");
                    }
                    sb.append("\u76f8\u673a\u89d2\u5ea6:").append(profile.cameraAngle).append(";\u5c4f\u5e55\u89d2\u5ea6:").append(profile.screenAngle).append(";\u9884\u89c8\u65cb\u8f6c:").append(profile.previewRotation).append(";");
                    CameraConfig.getInstance().getClass();
                    CameraConfig.report(session.getActivity(), "camera_info", sb.toString(), null);
                }
                final int sequence2 = ReceiveOrderViewModel.sequence;
                // The sizes map must hold a PREVIEW_SIZE entry, since its fields are used without
                // a null check.
                final HashMap sizes = cameraResult.sizes;
                final CameraParam previewSize = CameraParam.PREVIEW_SIZE;
                Logger.i("s", "cameraOpened ,previewSize=" + ((d_2)sizes.get(previewSize)).toString());
                session.previewWidth = ((d_2)cameraResult.sizes.get(previewSize)).a;
                session.previewHeight = ((d_2)cameraResult.sizes.get(previewSize)).b;
                // The handle's camera is kept both in target, for onPause, and in session.camera,
                // which the reflect check in SessionTask later uses.
                this.target = (Camera)cameraHandle.k0;
                session.cameraId = cameraHandle.p0;
                final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(session.cameraId, cameraInfo);
                final int cameraOrientation = cameraInfo.orientation;
                session.cameraOrientation = cameraOrientation;
                final Camera camera = (session.camera = (Camera)cameraHandle.k0);
                final String model = Param.getDeviceModel();
                // Only when the device model is M5 is the display orientation set here, using the
                // front-facing formula whatever the facing. For example, orientation 270 with
                // display rotation 1 (90) gives (360 - 0) % 360 = 0.
                if ("M5".equals(model)) {
                    int uiRotation = 0;
                    switch (((WindowManager)session.getActivity().getSystemService("window")).getDefaultDisplay().getRotation()) {
                        case 0: {
                            uiRotation = 0;
                            break;
                        }
                        case 1: {
                            uiRotation = 90;
                            break;
                        }
                        case 2: {
                            uiRotation = 180;
                            break;
                        }
                        case 3: {
                            uiRotation = 270;
                            break;
                        }
                    }
                    camera.setDisplayOrientation((360 - (cameraOrientation + uiRotation) % 360) % 360);
                }
                final Context context = session.context;
                final int cameraId = session.cameraId;
                final int facing = cameraInfo.facing;
                final Camera.CameraInfo cameraInfo2 = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo2);
                // Display rotation constants 0 to 3 map to 0, 90, 180 and 270 degrees; any other
                // value leaves 0.
                int n2 = 0;
                switch (((WindowManager)context.getSystemService("window")).getDefaultDisplay().getRotation()) {
                    case 0: {
                        n2 = 0;
                        break;
                    }
                    case 1: {
                        n2 = 90;
                        break;
                    }
                    case 2: {
                        n2 = 180;
                        break;
                    }
                    case 3: {
                        n2 = 270;
                        break;
                    }
                }
                int calResult;
                // Facing 1 negates the sum; any other facing subtracts. Example: back camera with
                // orientation 90 and display rotation 0 gives (90 - 0 + 360) % 360 = 90; front
                // camera with orientation 270 and display 90 gives 0.
                if (cameraInfo2.facing == 1) {
                    calResult = (360 - (cameraInfo2.orientation + n2) % 360) % 360;
                }
                else {
                    calResult = (cameraInfo2.orientation - n2 + 360) % 360;
                }
                Logger.d("RotateSetting", "debug cam facing=" + cameraInfo2.facing + ",cam orientation=" + cameraInfo2.orientation + ",ui degrees= " + n2 + ",calResult=" + calResult);
                CameraConfig.getInstance().getClass();
                CameraConfig.report(null, "facepage_camera_info", "cam facing=" + cameraInfo2.facing + ",cam orientation=" + cameraInfo2.orientation + ",ui degrees= " + n2 + ",calResult=" + calResult, null);
                ExoPlayerUtil.cachedRotation = calResult;
                int retryCount;
                // The rotation becomes an odd tag: 90 gives 7, 180 gives 3, 270 gives 5, and 0 or
                // anything else gives 1. Before the swap below, the tag is therefore always 1, 3,
                // 5 or 7.
                if (calResult == 90) {
                    retryCount = 7;
                }
                else if (calResult == 180) {
                    retryCount = 3;
                }
                else if (calResult == 270) {
                    retryCount = 5;
                }
                else {
                    Logger.d("RotateSetting", "camera rotate not 90degree or 180degree, input: " + calResult);
                    retryCount = 1;
                }
                int n3 = retryCount;
                // The back camera is mirrored relative to the front one, so its rotate tag is swapped
                if (facing != 1) {
                    // Each odd tag is swapped with its even partner: 1 becomes 2, 3 becomes 4, 5
                    // becomes 8 and 7 becomes 6. For example, a back camera with calResult 90 goes
                    // from 7 to 6.
                    switch (n3) {
                        case 2: {
                            n3 = 1;
                            break;
                        }
                        case 1: {
                            n3 = 2;
                            break;
                        }
                        case 4: {
                            n3 = 3;
                            break;
                        }
                        case 3: {
                            n3 = 4;
                            break;
                        }
                        case 5: {
                            n3 = 8;
                            break;
                        }
                        case 6: {
                            n3 = 7;
                            break;
                        }
                        case 7: {
                            n3 = 6;
                            break;
                        }
                        case 8: {
                            n3 = 5;
                            break;
                        }
                        default: {
                            Logger.e("RotateSetting", "[YtCameraSetting.transBackFacingCameraRatateTag] unsurported rotateTag: " + n3);
                            n3 = 0;
                            break;
                        }
                    }
                }
                // The final tag is shared through ExoPlayerUtil.retryCount. SessionTask reads it
                // for the reflect check and to decide whether encoded frames swap width and
                // height.
                ExoPlayerUtil.retryCount = n3;
                Logger.i("s", "cameraOpened ,rotate=" + n3);
                // Tag pairs set the rotation string in Param: 1/2 to 0, 3/4 to 180, 5/6 to 270 and
                // 7/8 to 90. Tag 0 stores nothing. The back-camera example above (tag 6) therefore
                // stores 270.
                switch (n3) {
                    case 1:
                    case 2: {
                        Logger.i("RotateSetting", "ROTATE 0");
                        Param.setRolateInfo(String.valueOf(0));
                        break;
                    }
                    case 3:
                    case 4: {
                        Logger.i("RotateSetting", "ROTATE 180");
                        Param.setRolateInfo(String.valueOf(180));
                        break;
                    }
                    case 5:
                    case 6: {
                        Logger.i("RotateSetting", "ROTATE 270");
                        Param.setRolateInfo(String.valueOf(270));
                        break;
                    }
                    case 7:
                    case 8: {
                        Logger.i("RotateSetting", "ROTATE 90");
                        Param.setRolateInfo(String.valueOf(90));
                        break;
                    }
                    default:
                        break;
                }
                // A fresh SharedState is published as pending while the start is decided, and is
                // cleared again in both branches.
                final SharedState pendingState = new SharedState();
                YTPoseDetectJNIInterface.nativeLog("b", "[YTPoseDetectInterface.start] ---");
                CoroutineResults.pendingState = pendingState;
                // Detection starts only when activeCount is positive: the detect state becomes
                // active with the tag as its action type and started is true. Otherwise started is
                // false and only a failure line is logged.
                if (CoroutineResults.activeCount > 0) {
                    final DetectState detectState = CoroutineResults.detectState;
                    if (detectState.active) {
                        Logger.i("c", "Restart FaceDetect process. YTPoseDetectInterface.stop() should be called before the next start, or maybe camera's parameter may be setting wrong.");
                    }
                    detectState.actionType = n3;
                    detectState.active = true;
                    YTPoseDetectJNIInterface.nativeLog("b", "[YTPoseDetectInterface.noticeSuccess] ---");
                    CoroutineResults.pendingState.getClass();
                    final int sequence3 = ReceiveOrderViewModel.sequence;
                    Logger.i("s", "start success!");
                    CoroutineResults.pendingState = null;
                    CoroutineResults.started = true;
                }
                else {
                    YTPoseDetectJNIInterface.nativeLog("b", "[YTPoseDetectInterface.noticeFailed] resultCode: 2 \r\nmessage: Not init model. \r\ntips: Call YTPoseDetectInterface.initModel() before.");
                    CoroutineResults.pendingState.getClass();
                    CoroutineResults.pendingState = null;
                    CoroutineResults.started = false;
                }
                final int previewWidth = session.previewWidth;
                final int previewHeight = session.previewHeight;
                final FaceSdkManager faceSdk = session.faceSdk;
                // The encoder is set up only when both the detect state and the config allow it;
                // otherwise noWbVideo is set.
                if (faceSdk.detectState.encodeEnabled && faceSdk.config.ytVideoEnabled) {
                    Logger.i("s", "??Init encoder");
                    int rotatedWidth;
                    int previewHeight2;
                    // Tags 5 to 8 mean 90 or 270 degrees, so the encoder gets width and height
                    // swapped; for example, a 640x480 preview with tag 6 is encoded as 480x640.
                    if (n3 == 5 || n3 == 6 || n3 == 7 || n3 == 8) {
                        rotatedWidth = previewHeight;
                        previewHeight2 = previewWidth;
                    }
                    else {
                        rotatedWidth = previewWidth;
                        previewHeight2 = previewHeight;
                    }
                    Logger.d("s", "codec info: rotatedWith: " + rotatedWidth + ",rotatedHeight: " + previewHeight2 + " bitrate: " + session.bitrate + ";framerate:" + session.frameRate + ";iframeinterval:" + session.iFrameInterval);
                    session.encoderExecutor.submit(new StartEncoderTask(session, rotatedWidth, previewHeight2));
                    Logger.i("s", "finish init Encoder");
                }
                else {
                    Logger.i("s", "cdn set no ytVideo,need wbVideo");
                    session.noWbVideo = true;
                }
                session.previewHolder.getClass();
                Logger.i("s", "start set previewSize");
                final FaceDetectState faceDetectState = session.faceDetectState;
                int rotatedFlag;
                // Same test as above, since every tag of 5 or more is 5 to 8: rotatedFlag 0 means
                // the dimensions were swapped, 1 means they were kept.
                if (n3 >= 5) {
                    faceDetectState.rotatedWidth = session.previewHeight;
                    faceDetectState.rotatedHeight = session.previewWidth;
                    rotatedFlag = 0;
                }
                else {
                    faceDetectState.rotatedWidth = session.previewWidth;
                    faceDetectState.rotatedHeight = session.previewHeight;
                    rotatedFlag = 1;
                }
                faceDetectState.rotatedFlag = rotatedFlag;
                Logger.w("s", "setPreviewSize" + Thread.currentThread().getName());
                // SessionTask id 0 resizes the preview layout from the previewWidth and
                // previewHeight set earlier in this method.
                BackgroundExecutor.execute(new SessionTask(session, 0));
                return;
            }
            default: {}
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0: {
                final int sequence = ReceiveOrderViewModel.sequence;
                Logger.i("s", "camera closed!");
                return;
            }
            default: {
                // Any mode other than 0 treats owner and target as the hand-over pair from the
                // second constructor.
                final PreviewHandler previewHandler = (PreviewHandler)this.owner;
                final CameraSession session = (CameraSession)this.target;
                // The handler is pointed at the new session and this listener then removes itself,
                // so the hand-over runs once; the preview then starts on the shared session
                // executor.
                previewHandler.session = session;
                session.removeListener(this);
                CameraSession.EXECUTOR.submit(new StartPreviewTask(session, 1));
            }
        }
    }

    /**
     * SessionTask's default branch registers this listener on the handler's current session, with
     * target being the session to switch to.
     */
    public CameraStateTask(final PreviewHandler owner, final CameraSession target) {
        this.mode = 1;
        this.owner = owner;
        this.target = target;
    }
}
