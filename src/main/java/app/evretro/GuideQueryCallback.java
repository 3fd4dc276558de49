/*
 * Receives the reply to the guide-page result query sent by GuideClickListener. onStart arms a
 * LoadingCountDown and stores it in the activity's G0. onSuccess and onFailure both call
 * activity.c() first and end in one of two activity calls. FaceGuideActivity.d is called when the
 * reply is read and its code does not start with "400". Every other outcome passes a message to
 * FaceGuideActivity.b. onFinish calls c() on the same u3 instance used to build the request.
 */
package app.evretro;

import http.ErrorType;
import app.http.HttpRequest;
import http.RequestCallback;

import track.CameraConfig;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3nsl.u3;
import com.tencent.cloud.huiyansdkface.facelight.net.QueryFaceResultRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.QueryResult;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;

import log.Logger;

import java.io.IOException;
import java.util.Properties;

class GuideQueryCallback implements RequestCallback<QueryFaceResultRequest.QueryResponse> {

    public final FaceGuideActivity activity;
    /**
     * The u3 whose f() built the request. Its b() turns the reply body back into a QueryResult
     * using requestKey.
     */
    public final u3 client;
    public final String requestKey;
    /**
     * Base64 key string as sent. Used only in the failure report, where null becomes "".
     */
    public final String encKey;

    public GuideQueryCallback(FaceGuideActivity faceGuideActivity, u3 nativeEncryption, String requestKey, String encKey) {
        this.activity = faceGuideActivity;
        this.client = nativeEncryption;
        this.requestKey = requestKey;
        this.encKey = encKey;
    }

    @Override // http.RequestCallback
    public final void onFailure(HttpRequest httpRequest, ErrorType errorType, int code, String message, IOException exception) {
        Logger.error("FaceGuideActivity", "guide query failed:" + errorType + ",code=" + code + ",s=" + message);
        int ignored = FaceGuideActivity.N0;
        FaceGuideActivity faceGuideActivity = this.activity;
        faceGuideActivity.c();
        // The message combines the error type, code and text, and so does the log line above.
        FaceGuideActivity.b(faceGuideActivity, "guide query failed:" + errorType + ",code=" + code + ",s=" + message);
    }

    @Override // http.RequestCallback
    public final void onFinish() {
        Logger.debug("FaceGuideActivity", "query onFinish!");
        this.client.c();
    }

    @Override // http.RequestCallback
    public final void onStart(HttpRequest httpRequest) {
        FaceGuideActivity faceGuideActivity = this.activity;
        long timeout = faceGuideActivity.b.options.loadingTimeout;
        // A negative loadingTimeout disables the countdown, while 0 still starts one. Ticks come
        // every half timeout, so 10000 ms gives 5000 ms. Kind 0 makes onTimeout show the
        // activity's r0.
        if (timeout < 0) {
            return;
        }
        LoadingCountDown loadingCountDown = new LoadingCountDown(this, timeout, timeout / 2, 0);
        loadingCountDown.start();
        // Kept in G0 so the activity holds the running countdown.
        faceGuideActivity.G0 = loadingCountDown;
    }

    @Override // http.RequestCallback
    public final void onSuccess(HttpRequest httpRequest, Object obj) {
        QueryResult queryResult;
        String message;
        QueryFaceResultRequest.QueryResponse queryResponse = (QueryFaceResultRequest.QueryResponse) obj;
        Logger.debug("FaceGuideActivity", "guide query onSuccess!");
        int ignored = FaceGuideActivity.N0;
        FaceGuideActivity guideActivity = this.activity;
        // c() runs before any branch, matching onFailure.
        guideActivity.c();
        // Each failing step below only sets message and falls through to b at the end. The single
        // early return is the success path to d.
        if (queryResponse == null) {
            Logger.info("FaceGuideActivity", "guide Query failed! baseResponse is null!");
            message = "guide Query failed! baseResponse is null！";
        } else {
            String encryptBody = queryResponse.encryptBody;
            if (TextUtils.isEmpty(encryptBody)) {
                Logger.info("FaceGuideActivity", "guide Query failed,enMsg is null！" + queryResponse.code + "," + queryResponse.msg + "," + queryResponse.debugMsg);
                message = "guide Query failed,enMsg is null！" + queryResponse.code + "," + queryResponse.msg + "," + queryResponse.debugMsg;
            } else {
                // Read with the key generated for this request. Null is reported as
                // faceservice_data_serialize_decry_fail with the sent key attached.
                queryResult = (QueryResult) this.client.b(requestKey, encryptBody, QueryResult.class);
                if (queryResult == null) {
                    Logger.warn("FaceGuideActivity", "Query Result decry failed！go on");
                    Properties properties = new Properties();
                    properties.setProperty("enKey", this.encKey == null ? "" : this.encKey);
                    CameraConfig cameraConfig = CameraConfig.getInstance();
                    Context applicationContext = guideActivity.getApplicationContext();
                    cameraConfig.getClass();
                    CameraConfig.report(applicationContext, "faceservice_data_serialize_decry_fail", "guide Query Result decry failed！ ", properties);
                    message = "guide Query Result decry failed！";
                } else {
                    Logger.info("FaceGuideActivity", "Query success!" + queryResult.toString());
                    String code = String.valueOf(queryResult.code);
                    if (TextUtils.isEmpty(code)) {
                        Logger.error("FaceGuideActivity", "guide query failed! resultCode is null!");
                        message = "guide query failed! resultCode is null!";
                    } else if (code.startsWith("400")) {
                        Logger.error("FaceGuideActivity", "resultCode.startsWith 400,timeout ,quit!");
                        message = "guide query out of time：" + code;
                    } else {
                        FaceGuideActivity.d(guideActivity);
                        return;
                    }
                }
            }
        }
        FaceGuideActivity.b(guideActivity, message);
    }
}
