/*
 * Confirms an order for the driver. Once recording permission is granted, it waits for the latest
 * location and the order id from the hall view model. It then builds a CONFIRM status request and
 * sends it off the caller's coroutine.
 */
package com.vellara.driver.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.google.NaviResponseCallback
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.R
import kotlinx.coroutines.flow.first
import app.util3.CommonUtils

class ConfirmOrderLocationCoroutine(
    private val activity: FragmentActivity,
    private val viewModel: OrderHallViewModel
) {

    suspend fun run() {
        // When permission is refused the method stops here, before reading any flow, so no request
        // is sent.
        if (!ServiceManager.startRecordWithPermission(activity)) {
            CommonHelper.showToast(R.string.common_permission_fail_hint)
            return
        }

        // first() suspends until the location flow emits; a null location is allowed and carries
        // through to the coordinates below.
        val location = DriverManager.latestLocation.first() as LocationBean?
        Log.d("m", location.toString())

        val orderId = viewModel.refreshFlow.first()
        Log.d("m", (orderId as Number).toLong().toString())

        // The id sent as userOrderId is read from refreshFlow a second time rather than reusing
        // the value logged above.
        val orderIdLong = (viewModel.refreshFlow.first() as Number).toLong()
        val state = OrderState.CONFIRM.toString()
        // Without a location, both coordinates fall back to empty strings.
        val longitude = location?.longitude ?: ""
        val latitude = location?.latitude ?: ""
        val params = linkedMapOf<String, Any>(
            "driverId" to (DriverManager.driverInfo.value?.driver?.driverId.toString()),
            "userOrderId" to orderIdLong,
            "orderStatus" to state,
            "longitude" to longitude,
            "latitude" to latitude,
        )
        // run() does not wait for the response: the request runs through launchOnIo and its result
        // goes to NaviResponseCallback.
        CommonUtils.launchOnIo {
            com.vellara.driver.model.ApiCallSupplier(BusinessRepository.instance, params, NaviResponseCallback(viewModel, 1), 2).invoke()
        }
    }
}
