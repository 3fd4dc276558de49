// Stand-in for the Tencent Cloud face verification SDK entry point (WbCloudFaceVerifySdk), which
// Maven Central does not serve. Face checking needs the SDK's camera and liveness engine, which is
// not here, so a verification that is started always finishes as failed through the app's listener.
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

    /** The face check cannot run without the SDK's engine: the listener gets a failed result. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener == null) {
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
