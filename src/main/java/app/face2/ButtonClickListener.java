/*
 * Handles taps on the face-verification screen's buttons, and the kind given at construction picks
 * the action. Kind 0 logs the tap and cancels verification through FaceDetectView.userCancel. Any
 * other kind switches the camera: it disables the switch button, resets detection, sets status 2
 * and flips the preview handler's facing between FRONT and BACK. When a camera session exists, it
 * then registers listener objects on that session and on the preview handler's session, and starts
 * the latter's workers.
 */
package app.face2;

import android.view.View;

import com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2;

import java.util.ArrayList;

import app.wrapper.MultiTypeHolder;
import camera.session.CameraSession;
import camera.session.HandlerListenerGroup;
import log.Logger;
import preview.PreviewHandler;

/**
 * 功能描述:<br>
 * 响应按钮点击,如切换摄像头
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the back/cancel button, and every other value means
     * camera switching.
     */
    public final int kind;
    public final FaceDetectView owner;

    public ButtonClickListener(FaceDetectView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaceDetectView faceDetectView = owner;
        switch (kind) {
            case 0:
                int level = FaceDetectView.logLevel;
                Logger.info("s", "onLeftClick() ");
                FaceDetectView.userCancel(faceDetectView, "左上角返回键：用户验证中取消");
                return;
            default:
                // The button is disabled before any camera work so it cannot be tapped again while
                // this switch runs.
                faceDetectView.switchCameraButton.setEnabled(false);
                faceDetectView.resetDetection();
                faceDetectView.verifyStatus.updateState(2);
                PreviewHandler previewHandler = faceDetectView.previewHandler;
                Object current = previewHandler.facing;
                // The new facing starts as FRONT and becomes BACK only when the current facing's
                // b() returns true.
                a_2 facing = a_2.FRONT;
                if (((a_2) current).b()) {
                    facing = a_2.BACK;
                }
                previewHandler.facing = facing;
                faceDetectView.setCameraFacing((a_2) previewHandler.facing);
                PreviewHandler previewHandler2 = faceDetectView.previewHandler;
                CameraSession cameraSession = faceDetectView.cameraSession;
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this, 19);
                // With no view-level camera session, nothing is registered, and the click only
                // updates facing and state.
                if (cameraSession != null) {
                    CameraSession cameraSession2 = (CameraSession) previewHandler2.session;
                    HandlerListenerGroup handlerListenerGroup = new HandlerListenerGroup(previewHandler2, cameraSession, multiTypeHolder);
                    ArrayList arrayList = cameraSession.listeners.listeners;
                    // The contains check keeps an equal listener group from being added again on
                    // repeated clicks.
                    if (!arrayList.contains(handlerListenerGroup)) {
                        arrayList.add(handlerListenerGroup);
                    }
                    // Workers are started only when the preview handler also holds a session;
                    // otherwise the listener is just registered.
                    if (cameraSession2 != null) {
                        CameraStateTask cameraStateTask = new CameraStateTask(previewHandler2, cameraSession);
                        ArrayList listeners = cameraSession2.listeners.listeners;
                        Object task = cameraStateTask;
                        if (!listeners.contains(task)) {
                            listeners.add(cameraStateTask);
                        }
                        cameraSession2.startWorkers();
                        return;
                    }
                    return;
                }
                previewHandler2.getClass();
                return;
        }
    }
}
