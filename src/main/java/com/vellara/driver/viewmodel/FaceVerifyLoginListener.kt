package com.vellara.driver.viewmodel

import android.app.Activity
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.vellara.driver.R
import com.vellara.driver.util.ToastUtil
import com.vellara.tencentfacesdk.FaceVerifyUtils

/**
 * initSdk's listener for a face check: once the SDK is ready the check starts and its result goes
 * to resultListener. A failed start shows the SDK's reason, releases the SDK and clears the
 * in-service flag.
 */
class FaceVerifyLoginListener(
    private val activity: Activity,
    private val resultListener: WbCloudFaceVerifyResultListener
) : WbCloudFaceVerifyLoginListener {
    override fun onLoginSuccess() {
        FaceVerifyUtils.faceVerifyInService = true
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, resultListener)
    }

    override fun onLoginFailed(error: WbFaceError?) {
        ToastUtil.show(error?.reason ?: activity.getString(R.string.face_verify_fail))
        WbCloudFaceVerifySdk.getInstance().release()
        FaceVerifyUtils.faceVerifyInService = false
    }
}
