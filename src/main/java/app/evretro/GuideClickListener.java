/*
 * One click listener shared by the guide and protocol screens, where the action code chosen at
 * construction picks the behavior. Action 0 reports confirmation, then either calls
 * FaceGuideActivity.d at once or first sends a result query whose reply GuideQueryCallback
 * handles. Action 1 opens the protocol page with the checkbox state, and action 2 exits the SDK
 * with a cancel result. Actions 3 and 4 flip the checkbox through the shared tap counter E0. Any
 * other value is the protocol page's back button. Each branch casts target itself, so the action
 * must match the activity type.
 */
package app.evretro;

import app.sybero.ui.StatusBarActivity;
import app.liveness.FaceSdkManager;

import common.ClassIds;

import json.JsonUtil;

import faceresult.FaceError;
import faceresult.FaceResult;

import track.CameraConfig;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.amap.api.col._3nsl.u3;
import com.tencent.cloud.huiyansdkface.facelight.net.QueryFaceResultRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.QueryRequestParam;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceProtocalActivity;
import com.tencent.kyc.toolkit.WrapperInfo;

import log.Logger;

import java.util.Properties;

public final class GuideClickListener implements View.OnClickListener {

    // 0: confirm, 1: open protocol details, 2: back on guide page, 3/4: toggle checkbox, other: back on protocol page
    public final int action;
    /**
     * Cast to FaceGuideActivity for actions 0 to 4 and to FaceProtocalActivity otherwise. A
     * mismatched pairing throws ClassCastException on click.
     */
    public final StatusBarActivity target;

    public GuideClickListener(StatusBarActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                Logger.debug("FaceGuideActivity", "user agreed protocal!");
                CameraConfig cameraConfig = CameraConfig.getInstance();
                FaceGuideActivity activity = (FaceGuideActivity) target;
                Context applicationContext = activity.getApplicationContext();
                cameraConfig.getClass();
                CameraConfig.report(applicationContext, "authpage_confirm", null, null);
                // Without queryOnResume, or with L0 still 0, the flow goes straight to d. Only
                // otherwise is the server queried before moving on.
                if (!activity.b.options.queryOnResume || activity.L0 == 0) {
                    FaceGuideActivity.d(activity);
                    return;
                }
                Logger.debug("FaceGuideActivity", "once onStopped");
                Logger.debug("FaceGuideActivity", "checkLoginStatus");
                // A fresh key per click. It is handed to GuideQueryCallback, which passes the same
                // key to u3.b when reading the reply.
                String key = ClassIds.newKey();
                // compareType "none" sends faceOrLive "2". Any other value, null included, sends
                // "1".
                String faceOrLive = "none".equals(activity.b.inputData.compareType) ? "2" : "1";
                QueryRequestParam queryRequestParam = new QueryRequestParam();
                queryRequestParam.faceOrLive = faceOrLive;
                Object lock = JsonUtil.lock;
                String requestJson = JsonUtil.toJson(queryRequestParam);
                // This u3 instance is passed on to the callback, which uses it again on the reply
                // and calls its c() in onFinish.
                u3 encryptor = new u3();
                WrapperInfo wrapperInfo = encryptor.f(key, requestJson);
                String encodedKey = null;
                String encodedData = null;
                if (wrapperInfo != null) {
                    byte[] wrapperData = wrapperInfo.getWrapperData();
                    byte[] wrapperKey = wrapperInfo.getWrapperKey();
                    if (wrapperData == null || wrapperKey == null) {
                        Logger.error("FaceGuideActivity", "wrapperKey or wrapperData is null!");
                        return;
                    } else {
                        // Flag 2 is Base64.NO_WRAP, so neither string contains line breaks.
                        encodedData = Base64.encodeToString(wrapperData, 2);
                        encodedKey = Base64.encodeToString(wrapperKey, 2);
                    }
                } else {
                    // When f() returns null, the failure is reported, but the request below still
                    // goes out with null key and data.
                    Logger.error("FaceGuideActivity", "encry queryRequest failed!");
                    Properties properties = new Properties();
                    properties.setProperty("isGm", "true");
                    CameraConfig.getInstance().getClass();
                    CameraConfig.report(null, "faceservice_data_serialize_encry_fail", "encry queryRequest failed!", properties);
                }
                QueryFaceResultRequest.requestExec(activity.b.getClient(), -1, encodedKey, encodedData, new GuideQueryCallback(activity, encryptor, key, encodedKey));
                return;
            case 1:
                Logger.debug("FaceGuideActivity", "点击跳转协议详情页面");
                FaceGuideActivity activity2 = (FaceGuideActivity) target;
                // J0 is set before leaving the guide. K0, which ProtocolCheckListener keeps in
                // step with the checkbox, travels as the isChecked extra.
                activity2.J0 = true;
                Intent intent = new Intent();
                intent.putExtra("isChecked", activity2.K0);
                intent.setClass(activity2, FaceProtocalActivity.class);
                activity2.startActivity(intent);
                // Zero enter and exit animations make the switch instant, and the guide finishes
                // right after starting the protocol page.
                activity2.overridePendingTransition(0, 0);
                activity2.finish();
                return;
            case 2:
                Logger.debug("FaceGuideActivity", "左上角返回键，无上一页，退出授权sdk");
                CameraConfig cameraConfig2 = CameraConfig.getInstance();
                FaceGuideActivity activity3 = (FaceGuideActivity) target;
                Context applicationContext2 = activity3.getApplicationContext();
                cameraConfig2.getClass();
                CameraConfig.report(applicationContext2, "authpage_exit_self", "左上角返回", null);
                FaceSdkManager faceSdkManager = activity3.b;
                // exited is set even with no listener registered. The cancel result (domain as
                // shown, code 41000) is built, tracked and delivered only when a listener exists.
                faceSdkManager.exited = true;
                if (faceSdkManager.listener != null) {
                    FaceResult faceResult = new FaceResult();
                    faceResult.success = false;
                    faceResult.resultInfo = faceSdkManager.getResultInfo();
                    faceResult.detail = null;
                    FaceError faceError = new FaceError(0);
                    faceError.domain = "DrareZoErrorDomainNativeProcess";
                    faceError.code = "41000";
                    faceError.desc = "用户取消";
                    faceError.reason = "左上角返回键：用户授权中取消";
                    faceResult.error = faceError;
                    Properties properties2 = new Properties();
                    properties2.setProperty("errorDesc", faceError.toString());
                    activity3.b.trackError(activity3.getApplicationContext(), "41000", properties2);
                    activity3.b.listener.onResult(faceResult);
                }
                activity3.finish();
                return;
            case 3:
                FaceGuideActivity activity4 = (FaceGuideActivity) target;
                // 8 is View.GONE, so taps do nothing while u0 is hidden.
                if (activity4.u0.getVisibility() != 8) {
                    // E0 counts taps, and its parity sets the box: the first tap makes E0 1 and
                    // checks it, the second makes E0 2 and clears it. The result follows the
                    // count, not the box's current state.
                    int count = activity4.E0;
                    activity4.E0 = count + 1;
                    if (activity4.E0 % 2 == 1) {
                        activity4.u0.setChecked(true);
                        return;
                    } else {
                        activity4.u0.setChecked(false);
                        return;
                    }
                }
                return;
            case 4:
                FaceGuideActivity activity5 = (FaceGuideActivity) target;
                // Same parity toggle as action 3. Both actions share E0, so alternating between
                // them still alternates the state.
                if (activity5.u0.getVisibility() != 8) {
                    int count = activity5.E0;
                    activity5.E0 = count + 1;
                    if (activity5.E0 % 2 == 1) {
                        activity5.u0.setChecked(true);
                        return;
                    } else {
                        activity5.u0.setChecked(false);
                        return;
                    }
                }
                return;
            default:
                FaceProtocalActivity activity6 = (FaceProtocalActivity) target;
                // Back first walks q0's history. Only with none left does it report the exit, call
                // b() and finish.
                if (activity6.q0.canGoBack()) {
                    Logger.debug("FaceProtocalActivity", "左上角返回键，回到上一页");
                    activity6.q0.goBack();
                    return;
                }
                Logger.debug("FaceProtocalActivity", "左上角返回键，无上一页，退出授权sdk");
                CameraConfig cameraConfig3 = CameraConfig.getInstance();
                Context applicationContext3 = activity6.getApplicationContext();
                cameraConfig3.getClass();
                CameraConfig.report(applicationContext3, "authpage_detailpage_exit_self", "左上角返回", null);
                activity6.b();
                activity6.finish();
                return;
        }
    }
}
