/*
 * Asks for record permission through the fragment's activity. Only when it is granted and face
 * verification is not configured does it show Loading and ask the API for the driver's
 * face-recognition status, with the view model callback receiving the answer.
 */
package com.vellara.driver.ui

import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.viewmodel.FaceRecognitionCallback2
import faceverify.FaceVerifyConfig

suspend fun MainFragment.loadDriverInfo() {

    // A fragment with no activity returns here without doing anything.
    val activity = activity ?: return

    val isPermission = ServiceManager.startRecordWithPermission(activity)

    if (isPermission) {
        val viewModel = viewModel

        // 未配置时, 查询司机的人脸识别状态
        if (!FaceVerifyConfig.isConfigured) {
            viewModel.pageState.value = PageState.Loading

            DriverApiModel.instance.checkFaceRecognition(
                DriverManager.driverInfo.value?.driver?.driverId.toString(),
                FaceRecognitionCallback2(viewModel)
            )
        }
    }

}
