/*
 * Handles the reply to a face-recognition query and decides whether the face-verification SDK must
 * run before viewModel.changeOrderStatus. On code 200 with needFaceRecognition true, the faceParam
 * values are combined with FaceVerifyConfig values into a FaceVerifyInput, placed in a Bundle and
 * passed to initSdk on the current top activity. The result listener then changes the order status
 * or shows the error, and releases the SDK. Any other 200 reply changes status straight away,
 * while a non-200 code or a transport failure sets pageState to Error and shows a message.
 */
package com.vellara.driver.viewmodel

import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.network.BaseObserver
import com.vellara.driver.bean.FaceRecognitionBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.ToastUtil
import app.facecheck.FaceVerifyInput
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import faceverify.FaceVerifyConfig
import app.log.LogUtil
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import resources.R

class FaceRecognitionCallback(
    private val viewModel: OrderViewModel2,
    private val fragment: FragmentActivity,
) : BaseObserver<Any?>(viewModel) {
    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        if (error.isNotEmpty()) {
            // Toasts directly when already on the thread whose id is mainHandleID; otherwise it
            // posts a ShowMessageRunnable to mainHandle. An empty message shows nothing.
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // The cast is unchecked, so a result of another type throws ClassCastException here.
        val data = result as FaceRecognitionBean

        LogUtil.log("loadFaceRecognitionData：$data")
        if (data.code == 200) {
            val faceData = data.data
            if (faceData?.needFaceRecognition == true) {
                // With no top activity the method returns early: no SDK start, no status change,
                // and pageState is left unchanged.
                val activity = AppActivityManager.instance.topActivity ?: return
                // When faceParam is null, each of these values is null and is passed to
                // FaceVerifyInput as is.
                val faceId = faceData.faceParam?.faceId
                val faceOrderNo = faceData.faceParam?.orderNo
                val nonce = faceData.faceParam?.nonce
                val faceUserId = faceData.faceParam?.userId
                val sign = faceData.faceParam?.sign
                val tips = VellaraDriverHelper.application.getString(R.string.face_verify_upload)

                val option = Bundle().apply {
                    val data = FaceVerifyInput(
                        faceId,
                        faceOrderNo,
                        FaceVerifyConfig.licence,
                        "1.0.0",
                        nonce,
                        faceUserId, sign,
                        FaceVerifyConfig.appKey, FaceVerifyConfig.productId
                    )
                    Log.d("FaceVerifyUtils", "WbCloudFaceVerifySdk inputData$data")
                    putSerializable("inputData", data)
                    putString("DrareZoVerifyLanguage", "DrareZoVerifyLanguage_zh_cn")
                    putString("colorMode", "white")
                    putString("customerTipsInUpload", tips)
                    putInt("uiType", 1)
                    putString("compareType", "idCard")
                    putBoolean("videoUpload", false)
                    putBoolean("videoCheck", false)
                    putBoolean("playVoice", true)
                }
                Log.d("FaceVerifyUtils", "WbCloudFaceVerifySdk initSdk$option")
                // Set before initSdk; nothing in this callback resets it.
                FaceVerifyConfig.isRunning = true
                WbCloudFaceVerifySdk.getInstance().initSdk(activity, option, FaceVerifyLoginListener(activity, WbCloudFaceVerifyResultListener { r ->
                    // A passed check goes online with the face order number; a failed one shows the reason.
                    if (r?.isSuccess == true) viewModel.changeOrderStatus(true, fragment, faceOrderNo) else ToastUtil.show(r?.error?.reason ?: "")
                    WbCloudFaceVerifySdk.getInstance().release() }))
            } else {
                // No face check is needed, so the status change runs with a null face order
                // number.
                viewModel.changeOrderStatus(true, fragment, null)
            }
        } else {
            viewModel.pageState.value = PageState.Error
            // Code 7011 publishes its message to routeStatus instead of showing a toast; pageState
            // is Error in both cases.
            if (data.code == 7011) {
                viewModel.routeStatus.value = data.message
            } else {

                data.message?.let {
                    if (it.isNotEmpty()) {
                        if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                            ToastUtil.show(it)
                        } else {
                            VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(it, 0))
                        }
                    }
                }
            }
        }
    }
}
