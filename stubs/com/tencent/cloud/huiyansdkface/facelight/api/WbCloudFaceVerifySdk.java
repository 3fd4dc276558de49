// Stand-in for the Tencent Cloud face verification SDK entry point (WbCloudFaceVerifySdk), which
// Maven Central does not serve. Face checking needs the SDK's camera and liveness engine and the
// maker's sign-in service, which are not here: a started verification finishes as refused through the
// app's listener, unless a test's own call (passChecks) has this device's checks pass.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class WbCloudFaceVerifySdk {
    private static WbCloudFaceVerifySdk instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bundle initData;
    private static boolean passing;

    /** For tests: whether the checks started from now on pass (they are refused until a test says so). */
    public static void passChecks(boolean pass) {
        passing = pass;
    }

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    /** The options the last initSdk call passed, or null after release(). */
    public Bundle getInitData() {
        return initData;
    }

    /** Keeps the options and reports on the main thread that the SDK is ready to start. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        initData = data;
        if (listener != null) {
            mainHandler.post(listener::onLoginSuccess);
        }
    }

    /** Without the SDK's engine the check is refused (a failed result), unless passChecks(true) was called. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener == null) {
            return;
        }
        if (passing) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(true);
            mainHandler.post(() -> listener.onFinish(result));
            return;
        }
        WbFaceError error = new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess,
                "-1", "face verification is not available", "face verification is not available on this device");
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setIsSuccess(false);
        result.setError(error);
        mainHandler.post(() -> listener.onFinish(result));
    }

    public void release() {
        initData = null;
    }
}
