/*
 * Takes the result of a geocoding request for the heat map screen and writes it into the
 * activity's view model. A completed call sets pageState to Success. Status "OK" then emits the
 * first result's formatted address into startTime, or an empty string when there are no results.
 * Any other non-empty status is shown as a toast. A failed call sets Error and shows its message.
 */
package com.vellara.driver.ui.google

import android.os.Process
import android.util.Log
import com.vellara.driver.bean.GoogleGeocodeResponse
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import app.log.LogUtil
import app.network.BaseObserver

class HeatmapGeocodeObserver(val activity: HeatMapGoogleActivity) : BaseObserver<GoogleGeocodeResponse>(null) {

    override fun onSuccess(geocodeResponse: GoogleGeocodeResponse) {
        activity.viewModel.pageState.value = PageState.Success
        LogUtil.setTag("B").log(Log.DEBUG, "loadHeatmapList success $geocodeResponse")
        if (geocodeResponse.status == "OK") {
            val results = geocodeResponse.results
            if (!results.isNullOrEmpty()) {
                activity.viewModel.startTime.tryEmit(results[0].formatted_address)
            } else {
                activity.viewModel.startTime.tryEmit("")
            }
        } else {
            val message = geocodeResponse.status
            if (!message.isNullOrEmpty()) {
                // Comparing the current thread id with the stored main-thread id decides between
                // toasting directly and posting the message to the main handler.
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }

    override fun onFailed(message: String) {
        activity.viewModel.pageState.value = PageState.Error
        if (message.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
        // Keeping the disposable on the activity lets the activity own the subscription.
        activity.disposable2 = disposable
    }
}
