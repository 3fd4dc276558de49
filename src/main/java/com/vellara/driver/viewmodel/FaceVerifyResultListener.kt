/*
 * Handles the outcome of a face-verification session from the WbCloudFaceVerifySdk library. On
 * success it asks the view model to switch status using the order number from the verification
 * data. On failure it sets the page state and shows the SDK's reason, or a default message. Every
 * finish then releases the SDK and clears the in-service flag.
 */
package com.vellara.driver.viewmodel

import android.util.Log
import com.vellara.driver.R
import com.vellara.driver.bean.FaceRecognitionBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.tencentfacesdk.FaceVerifyUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

class FaceVerifyResultListener(
    private val viewModel: MainViewModel,
    private val data: FaceRecognitionBean.Data,
    model: MainViewModel,
) : WbCloudFaceVerifyResultListener {
    
    override fun onFinish(result: WbFaceVerifyResult?) {
        Log.d("FaceVerifyUtils", "刷脸结果$result")
        result?.run {
            if (isSuccess) {
                // A missing faceParam or orderNo falls back to an empty order number instead of
                // skipping the call.
                viewModel.switchStatus(1,data.faceParam?.orderNo?:"" )
            } else {
                val reason = error.reason
                // The page state is set to Success on every failure, whatever the reason.
                viewModel.pageState.value = PageState.Success
                ToastUtil.show(
                    reason
                        ?: VellaraDriverHelper.application.getString(R.string.face_verify_fail)
                )
                Log.d("FaceVerifyUtils", "刷脸失败！")
            }
        }
        // This and the flag reset below run even when result is null.
        WbCloudFaceVerifySdk.getInstance().release()
        FaceVerifyUtils.faceVerifyInService = false
    }
}
