package com.vellara.driver.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.facecheck.FaceVerifyInput
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.vellara.driver.R
import com.vellara.driver.bean.FaceRecognitionBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import faceverify.FaceVerifyConfig

/**
 * The face check before going back online from the order page (cash payment): when the server asks
 * for one, the SDK verifies the driver first and a pass goes online with the face order number;
 * otherwise the driver goes online at once. Code 7011 (no bound vehicle) goes to
 * showUnboundVehicleDialog, other codes show the server message.
 */
class FaceRecognitionObserver(
    private val viewModel: ProcessOrderViewModel,
    private val activity: FragmentActivity
) : ResponseCallback<FaceRecognitionBean>(viewModel) {

    override fun onSuccess(result: FaceRecognitionBean) {
        if (result.code != 200) {
            viewModel.pageState.value = PageState.Error
            if (result.code == 7011) viewModel.showUnboundVehicleDialog.value = result.message else ToastUtil.show(result.message)
            return
        }
        val faceData = result.data
        if (faceData?.needFaceRecognition != true) {
            viewModel.changeStatus(true, activity, true, null)
            return
        }
        val param = faceData.faceParam
        val option = Bundle().apply {
            putSerializable("inputData", FaceVerifyInput(
                param?.faceId, param?.orderNo, FaceVerifyConfig.appId, "1.0.0", param?.nonce,
                param?.userId, param?.sign, FaceVerifyConfig.licence, FaceVerifyConfig.secret
            ))
            putString("DrareZoVerifyLanguage", "DrareZoVerifyLanguage_zh_cn")
            putString("colorMode", "white")
            putString("customerTipsInUpload", activity.getString(R.string.face_verify_upload))
            putInt("uiType", 1)
            putString("compareType", "idCard")
            putBoolean("videoUpload", false)
            putBoolean("videoCheck", false)
            putBoolean("playVoice", true)
        }
        FaceVerifyConfig.sdkInitialized = true
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, option, FaceVerifyLoginListener(activity, WbCloudFaceVerifyResultListener { r ->
            viewModel.pageState.value = PageState.Success
            if (r?.isSuccess == true) viewModel.changeStatus(true, activity, true, param?.orderNo) else ToastUtil.show(r?.error?.reason ?: activity.getString(R.string.face_verify_fail))
            WbCloudFaceVerifySdk.getInstance().release()
        }))
    }

    override fun onFailed(msg: String) {
        viewModel.pageState.value = PageState.Error
        ToastUtil.show(msg)
    }
}
