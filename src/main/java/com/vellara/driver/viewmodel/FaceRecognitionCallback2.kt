/*
 * Handles the server reply that says whether the driver must pass a face check. On code 200 with
 * needFaceRecognition true, it builds a FaceVerifyInput from the faceParam fields and
 * FaceVerifyConfig values. It packs that input into a Bundle with UI and comparison options and
 * starts WbCloudFaceVerifySdk on the top activity. The SDK reports to a login listener that wraps
 * a result listener holding the MainViewModel. When no check is needed it calls switchStatus(1,
 * "") instead. A non-200 code or a failed call puts the page in the error state and shows the
 * message, posting it to the main handler when off the main thread.
 */
package com.vellara.driver.viewmodel

import android.os.Bundle
import android.os.Process
import android.util.Log
import app.network.BaseObserver
import com.vellara.driver.bean.FaceRecognitionBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.facecheck.FaceVerifyInput
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import faceverify.FaceVerifyConfig
import app.log.LogUtil
import app.drawable.StringRes
import com.vellara.driver.util.ToastUtil

class FaceRecognitionCallback2(val viewModel: MainViewModel) : BaseObserver<Any?>(viewModel) {

    override fun onSuccess(result: Any?) {
        // Any result that is not a FaceRecognitionBean, null included, throws here.
        val entity = result as FaceRecognitionBean
        LogUtil.log("loadFaceRecognitionData：$entity")
        LogHelper.logInfo("mainView", "MainViewModel", "loadFaceRecognitionData：$entity")
        if (entity.code == 200) {
            val data = entity.data
            // A null needFaceRecognition counts as not needed and falls through to switchStatus.
            if (data != null && data.needFaceRecognition == true) {
                val activity = AppActivityManager.instance.topActivity
                // With no activity on top, the SDK is not started and the status is not switched
                // either.
                activity?.let {
                    val sdkInitialized = FaceVerifyConfig.sdkInitialized
                    val faceId: String? = data?.faceParam?.faceId
                    val orderNo: String? = data?.faceParam?.orderNo
                    val nonce: String? = data?.faceParam?.nonce
                    val userId: String? = data?.faceParam?.userId
                    val sign: String? = data?.faceParam?.sign
                    val msg = VellaraDriverHelper.application.getString(StringRes.face_verify_upload)
                    val mBundle = Bundle()
                    // If faceParam is null, all five of its values go into the input as null.
                    val inputData = FaceVerifyInput(
                        faceId, orderNo, FaceVerifyConfig.appId,
                        "1.0.0", nonce, userId, sign, FaceVerifyConfig.licence, FaceVerifyConfig.secret
                    )
                    Log.d("FaceVerifyUtils", "WbCloudFaceVerifySdk inputData$inputData")
                    mBundle.putSerializable("inputData", inputData)
                    mBundle.putString("DrareZoVerifyLanguage", "DrareZoVerifyLanguage_zh_cn")
                    mBundle.putString("colorMode", "white")
                    mBundle.putString("customerTipsInUpload", msg)
                    mBundle.putInt("uiType", 1)
                    mBundle.putString("compareType", "idCard")
                    mBundle.putBoolean("videoUpload", false)
                    mBundle.putBoolean("videoCheck", false)
                    mBundle.putBoolean("playVoice", true)
                    Log.d("FaceVerifyUtils", "WbCloudFaceVerifySdk initSdk$mBundle")
                    // The flag is set before initSdk is called, so it is already true whatever the
                    // SDK later reports to its listener.
                    FaceVerifyConfig.sdkInitialized = true
                    // The login listener receives the activity and a result listener built from
                    // the view model and this response's data.
                    WbCloudFaceVerifySdk.getInstance().initSdk(
                        it, mBundle, FaceVerifyLoginListener(
                            it, FaceVerifyResultListener(viewModel, data, viewModel)
                        )
                    )
                }
            } else {
                viewModel.switchStatus(1, "")
            }
        } else {
            viewModel.pageState.value = PageState.Error
            // Code 7011 is handed to the view model's toast flow with its code, and an absent
            // message becomes empty. Other codes show a non-empty message at once.
            if (entity.code == 7011) {
                viewModel.toast.value = Pair(entity.code, entity.message ?: "")
            } else {
                if (!entity.message.isNullOrEmpty()) {
                    // The toast is shown directly when the current thread id equals mainHandleID;
                    // otherwise it is posted to mainHandle as a ShowMessageRunnable.
                    val tid = Process.myTid()
                    val mainId = VellaraDriverHelper.mainHandleID
                    if (tid == mainId) {
                        ToastUtil.show(entity.message)
                    } else {
                        VellaraDriverHelper.mainHandle.post(
                            ShowMessageRunnable(entity.message!!, 0)
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty message only sets the error state. The failure is logged in either case.
     */
    override fun onFailed(message: String) {
        viewModel.pageState.value = PageState.Error
        if (message.isNotEmpty()) {
            val tid = Process.myTid()
            val mainId = VellaraDriverHelper.mainHandleID
            if (tid == mainId) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(message, 0)
                )
            }
        }
        LogHelper.logInfo("mainView", "MainViewModel", "loadFaceRecognitionData--onFailed：$message")
    }

}
