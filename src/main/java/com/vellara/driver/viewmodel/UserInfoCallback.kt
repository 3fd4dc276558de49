/*
 * Processes the user info response for MainViewModel and spreads it into DriverManager's shared
 * state: pending order data, service phone, work status, allowed business types, heartbeat
 * intervals, vehicle types, city id and last known location. It also sets several MainViewModel
 * flags and, the first time a code 200 response arrives, requests the city's districts with
 * BannerDistrictCallback. Transport failures show any message and emit flagFlow, while a non-200
 * code only shows a non-empty message.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import android.text.format.DateUtils
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import app.res.R
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.UserInfoBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

//用户信息回调
class UserInfoCallback(private val state: MainViewModel) : BaseObserver<UserInfoBean>(state) {
    override fun onFailed(msg: String) {
        if (msg.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                //show toast
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(msg, 0)
                )
            }
        }
        // flagFlow is emitted only from onFailed; neither the success path nor a non-200 code
        // emits it here.
        state.flagFlow.tryEmit(true)
    }

    override fun onSuccess(data: UserInfoBean) {
        LogUtil.log("getUserInfo success $data")
        if (data.code == 200) {
            //缓存用户信息
            DriverManager.pendingOrderState.value = data.data
            DriverManager.servicePhone.value = data.data?.twNumber ?: ""
            //缓存是否上线
            DriverManager.isLocked.value = data.data?.workStatus ?: false
            //是否可以上线
            val isOnline = data.data?.businessTypeList
                .takeIf { it != null }
                ?.run {
                    // isOnline is true only when businessTypeList is present and holds the TAXI or
                    // ORDINARY_VEHICL type; a null list gives false.
                    contains(BusinessType.TAXI.type) || contains(BusinessType.ORDINARY_VEHICL.type)
                } ?: false
            DriverManager.isAvailable.tryEmit(isOnline)
            state.isOnlineEnabled.value = isOnline
            state.isDialogShowing = true
            state.isWorking.value = true
            //有订单时的心跳间隔，未返回或不大于0时默认10秒
            DriverManager.refreshInterval.value = (if (0 < (data.data?.orderHeartbeatIntervalSeconds
                    ?: 0)
            ) data.data?.orderHeartbeatIntervalSeconds ?: 10 else 10) * DateUtils.SECOND_IN_MILLIS
            //无订单时的心跳间隔，未返回或不大于0时默认10秒
            DriverManager.reportInterval.value = (if (0 < (data.data?.noOrderHeartbeatIntervalSeconds
                    ?: 0)
            ) data?.data?.noOrderHeartbeatIntervalSeconds ?: 10 else 10) * DateUtils.SECOND_IN_MILLIS
            //是否显示热力图
            state.loadingFlow.tryEmit(data.data?.showHotMap ?: false)

            //拼接车型显示名称
            data.data?.vehicleTypeList?.forEach {
                // The display name is vehicleName followed by the heat_map_name_sub string
                // resource; vehicleName itself is left unchanged.
                it.vehicleNameShow = it.vehicleName +
                        VellaraDriverHelper.application.getString(R.string.heat_map_name_sub)
            }
            // The list, possibly null, is emitted after the display names are set, so observers
            // receive the joined names.
            DriverManager.currentRoute.tryEmit(data.data?.vehicleTypeList)
            DriverManager.driverCityId.tryEmit(data.data?.cityId)
            val center = data.data?.centerPoint?.split(",")
            // Only exactly two comma-separated parts are used, the second passed first: "a,b"
            // gives latitude b, longitude a. A null or any other count emits null.
            if (center != null && center.size == 2) {
                DriverManager.lastLocation.tryEmit(
                    VellaraLatLng(center[1].toDouble(), center[0].toDouble())
                )
            } else {
                DriverManager.lastLocation.tryEmit(null)
            }
            // Runs only once per MainViewModel. It reads driverCityId after the cityId was
            // emitted above, so the lookup uses this response's city, or "" when none.
            if (state.isOnlineChecked.not()) {
                state.isOnlineChecked = true
                DriverApiModel.instance.getCityDistricts(
                    DriverManager.driverCityId.value ?: "",
                    BannerDistrictCallback(state, 1)
                )
            }
        } else {
            // A non-200 code with no message returns without any state change or toast.
            if (data.message.isNullOrEmpty()) {
                return
            }
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                //show toast
                ToastUtil.show(data.message)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(data.message, 0)
                )
            }
        }
    }
}
