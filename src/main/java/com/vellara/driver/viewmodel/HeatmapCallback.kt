/*
 * Handles the heat map reply. A 200 code publishes the end-time message, then the two hot map
 * lists joined into one list, on the view model's flows. Any other code dumps the request params
 * to the log and toasts the server message. The page is set to success before the code is checked
 * and is set to error only when the request fails.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import android.util.Log
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.HeatmapsResponse
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class HeatmapCallback(val viewModel: HeatMapViewModel, val params: LinkedHashMap<*, *>) :
    BaseObserver<HeatmapsResponse>(viewModel) {
    override fun onSuccess(result: HeatmapsResponse) {
        LogUtil.setTag("B").log(Log.DEBUG, "loadHeatmapList success $result")
        viewModel.pageState.value = PageState.Success
        if (result.code == 200) {
            // A missing message info is emitted as an empty string rather than skipped.
            viewModel.endTime.tryEmit(result.data?.messageInfo.orEmpty())
            // The first list comes before the second, and a null list counts as empty, so one
            // missing list still publishes the other and two missing lists publish an empty list.
            val hotMapList = (result.data?.hotMapList ?: emptyList()) +
                    (result.data?.hotMapList2 ?: emptyList())
            viewModel.heatMapPoints.tryEmit(hotMapList)
            return
        }

        LogUtil.dump(params)
        val message = result.message
        if (!message.isNullOrEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }

    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        if (error.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
