/*
 * Handles the order track response. On a 200 code, it publishes to the view model's cancelNotice
 * only those location points that have both coordinates. Otherwise it dumps the request params to
 * the log and shows the server message.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.TraceLocationBean
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver

class OrderTrackCallback(
    val viewModel: OrderDetailViewModel,
    val params: LinkedHashMap<String, Any>
): BaseObserver<Any>(viewModel){
    override fun onSuccess(result: Any) {
        // The cast throws if the result is not a TraceLocationBean.
        val bean = result as TraceLocationBean
        LogUtil.log("getOrderTrack success $bean")
        if (bean.code == 200){
            // A missing data object or list sets the value to null, and points with an empty
            // latitude or longitude are dropped.
            viewModel.cancelNotice.value = bean.data?.locationList
                    ?.filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }
        }else {
            LogUtil.dump(params)
            ToastUtil.show(bean.message)
        }
    }
    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
    }
}
