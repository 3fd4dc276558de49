package com.vellara.driver.viewmodel

import android.app.Application
import android.os.Process

import app.drawable.StringRes
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.bean.VehicleTypeBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import config.AppConstants

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Heat-map screen state held as flows, so the UI collects current values.
 */
class HeatMapViewModel(application: Application) : BaseViewModel(application) {
    val searchText = MutableStateFlow("")

    val startTime = MutableStateFlow("")
    val endTime = MutableStateFlow("")
    val selectedDate = MutableStateFlow<String?>(null)
    val province = MutableStateFlow<String?>(null)
    val cityName = MutableStateFlow<String?>(null)
    val selectedVehicleType = MutableStateFlow<VehicleTypeBean?>(null)
    val orderCountText = MutableStateFlow("")
    // Names the heat-map bindings read: the legend and message line, and the centre's address.
    @JvmField val legend = MutableStateFlow<String>("")
    /** The list's message line, which HeatmapCallback keeps in endTime. */
    val messageInfo get() = endTime
    val addressText get() = startTime
    val heatMapPoints = MutableStateFlow<List<Any>>(emptyList())
    /** The driver's position and the map's center as the heat-map page last reported them. */
    val currentLatLng = MutableStateFlow<VellaraLatLng?>(null)
    val centerLatLng = MutableStateFlow<VellaraLatLng?>(null)
    /** The map center to navigate to, and its reverse-geocoded address (kept in startTime). */
    val targetLocation: MutableStateFlow<VellaraLatLng?> get() = centerLatLng
    val destinationName: MutableStateFlow<String> get() = startTime

    /**
     * Defaults the selection to the all-types entry with id "-1" when none is chosen, before building the request.
     */
    fun requestHeatMap() {
        val vehicleTypeAll = VehicleTypeBean(
            vehicleId = "-1",
            vehicleName = "所有",
            vehicleNameShow = "所有",
            isChecked = false
        )
        // tryEmit on a MutableStateFlow always succeeds, so with no choice made the value read next is this entry.
        if (selectedVehicleType.value == null) selectedVehicleType.tryEmit(vehicleTypeAll)
        val selectedVehicleTypeTemp = selectedVehicleType.value
        if (selectedVehicleTypeTemp == null) {
            val message = VellaraDriverHelper.application.getString(
                StringRes.heat_map_type_select_type_title
            )
            if (!message.isNullOrEmpty()) {
                // Show directly when already on the main thread, otherwise post to it
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
            return
        }
        // Insertion order is kept, and callbacks dump this same map when the server rejects it. A
        // null driverCityId sends an empty cityId.
        val params = LinkedHashMap<String, String>().apply {
            put("cityId", DriverManager.driverCityId.value ?: "")
            put("tenantId", AppConstants.tenantId)
            put("vehicleId", selectedVehicleType.value?.vehicleId ?: "")
            // formatType is always "0" for this request.
            put("formatType", "0")
        }
        // Loading is set before the request. HeatmapCallback receives the same params for logging.
        pageState.value = PageState.Loading
        app.util3.CommonUtils.launchOnIo(com.vellara.driver.model.ApiCallSupplier(BusinessRepository.instance, params, HeatmapCallback(this, params), 3))
    }
}
