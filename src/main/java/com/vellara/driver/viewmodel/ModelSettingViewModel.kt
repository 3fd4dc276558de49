/*
 * Holds the model-setting screen's state as LiveData and StateFlows: switches, reservation times,
 * vehicle models, districts, order types, price and pickup range. Many of these are exposed again
 * under other names for the binding and adapters, and each alias shares the same underlying state
 * object. At construction the view model reads the service times once and collects the user model
 * through UserModelCollector for its whole life. submitModelConfig turns the current state into a
 * parameter map, checks the listen-type selection and sends the request with
 * ChangeModelConfigCallback. updateSelectedDistrictText turns the district selection into the text
 * held in toastMessageFlow.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.os.Process
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.log.LogUtil
import app.util3.CommonUtils
import com.vellara.driver.util.ToastUtil
import app.drawable.StringRes

class ModelSettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled once in init from DriverManager.serviceStartTime and sent as
     * reservationOrderStartTime.
     */
    val reservationStartTime = MutableLiveData("")
    val mainButtonText = MutableLiveData(application.getString(StringRes.main_to))
    val reservationEndTime = MutableLiveData("")
    val lowPriorityListingEnabled = MutableLiveData(true)
    val highPriorityListingEnabled = MutableLiveData(true)
    val bookingOrderNotifyEnabled = MutableLiveData(true)
    val rideSharingEnabled = MutableLiveData(true)
    val rideSharingEnabledState = MutableStateFlow(true)
    val modelOptionsState = MutableStateFlow(emptyList<com.vellara.driver.bean.VehicleTypeDTO>())
    val selectedModelsState = MutableStateFlow(emptySet<String>())
    val selectedDistrictsState = MutableStateFlow(emptySet<DistrictBean>())
    val pageIndexState = MutableStateFlow(0)
    val toastMessageFlow = MutableStateFlow("")
    val orderTypeOptionsState = MutableStateFlow(emptyList<ModelSettingItemDto>())
    val selectedOrderTypesState = MutableStateFlow(emptySet<String>())
    val orderPriceOptionsState = MutableStateFlow(emptyList<ModelSettingItemDto>())
    /**
     * The default item's code "-1" is sent unchanged as estimatedOrderAmount when custom accept is
     * on.
     */
    val orderPriceRangeState = MutableStateFlow(ModelSettingItemDto("-1", "不限（推荐"))
    val pickupRangeOptionsState = MutableStateFlow(emptyList<ModelSettingItemDto>())
    val orderPickupRangeState = MutableStateFlow(ModelSettingItemDto("-1", "自动"))
    val allowPetState = MutableStateFlow(false)
    val placeholderTextState = MutableStateFlow("")
    val autoAcceptState = MutableStateFlow(false)
    /**
     * Picks which group of fields submitModelConfig sends; also exposed as customAcceptOrder.
     */
    val listenSettingEnabledState = MutableStateFlow(false)
    val settingChangedState = MutableStateFlow(false)
    /** The screen reads the special-price-only flag under this name; UserModelCollector feeds it. */
    val specialPriceOnlyState get() = settingChangedState
    /** Vehicle model options as the screen and its adapters read them. */
    val modelsState get() = modelOptionsState
    /**
     * Each alias here returns the same flow object, so a write through any of them is seen through
     * all the others.
     */
    val vehicleTypes get() = modelOptionsState
    val modelFlow get() = modelOptionsState
    val selectedVehicleIds get() = selectedModelsState
    /**
     * modeEvents and modeKeyEvents are both the selected-district flow, not separate event
     * streams.
     */
    val modeEvents get() = selectedDistrictsState
    val modeKeyEvents get() = selectedDistrictsState
    /** Page section shown: 1 the order switches, 2 the model and district lists. */
    val pageModeState = MutableLiveData(1)
    /** Replenish-order toggle shown on label8; no saved setting feeds it. */
    val replenishOrdersState = MutableStateFlow(false)
    /** Cleared whenever custom accept is turned off or special-price-only changes. */
    var hasUpdateAcceptOrderState = false
    /** Fires when the district list should be read again from the saved user model. */
    val districtListState = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // Fields ModelSettingBindingImpl reads by the layout's names.
    @JvmField val specialPrice = settingChangedState
    @JvmField val customAcceptOrder = listenSettingEnabledState
    @JvmField val remainderOrderCount = pageIndexState
    // The switches write back (SettingsSwitchListener, AlertSwitchListener) what they read: switch1
    // special price, switch2 lower-level orders, switch3 ride sharing.
    @JvmField val holidayToggle = highPriorityListingEnabled
    @JvmField val systemOrder = rideSharingEnabled
    @JvmField val searchingToast = toastMessageFlow
    /** Placed between the reservation start and end times. */
    @JvmField val reservationDate = MutableLiveData("-")

    /** Takes the districts chosen on the district screen as the selection and refreshes their text. */
    fun selectDistricts(districts: Set<DistrictBean>) {
        // The text update reads this value, so the assignment has to come first.
        selectedDistrictsState.value = districts
        updateSelectedDistrictText()
    }

    /** Reads the selected districts again from the saved user model and refreshes their text. */
    fun fetchLatestDistricts() {
        // Only districts marked selected count; a null user model or district list leaves the
        // selection empty.
        selectedDistrictsState.value =
            DriverManager.userModel.value?.districtList?.filter { it.selected }?.toSet() ?: emptySet()
        // tryEmit does not suspend; the extra buffer of one holds the signal for a collector that
        // has not yet taken it.
        districtListState.tryEmit(Unit)
        updateSelectedDistrictText()
    }

    init {
        // Both launches run in viewModelScope and end when the view model is cleared; first()
        // takes only one value, so later changes to the service times are not copied here.
        CoroutineHelper.launchSafely(viewModelScope) {
            reservationStartTime.value = DriverManager.serviceStartTime.first()
            reservationEndTime.value = DriverManager.serviceEndTime.first()
        }
        CoroutineHelper.launchSafely(viewModelScope) {
            // Every userModel value is handed to UserModelCollector, which fills the fields the
            // screen reads.
            DriverManager.userModel.collect(UserModelCollector(this@ModelSettingViewModel))
        }
    }

    fun submitModelConfig() {
        // linkedMapOf keeps insertion order, so the logged params appear in the order they are
        // put.
        val params = linkedMapOf<String, Any>()
        // With ride sharing on, the districts chosen on screen are sent; otherwise the saved
        // selected districts are sent. A null switch value counts as off, and a missing district
        // list sends an empty set.
        val adCodeList = if (rideSharingEnabled.value == true) {
            selectedDistrictsState.value.map { it.adCode }
        } else {
            DriverManager.userModel.value?.districtList
                ?.filter { it.selected }
                ?.map { it.adCode } ?: emptySet()
        }
        params.put("adCodeList", adCodeList)
        params.put("rideSharingEnabled", rideSharingEnabled.value ?: false)
        params.put("selectedModels", selectedModelsState.value)
        params.put(
            "receiveLowerLevelOrdersEnabled",
            lowPriorityListingEnabled.value ?: false
        )
        params.put(
            "reservationOrderReminderEnabled",
            bookingOrderNotifyEnabled.value ?: false
        )
        params.put("reservationOrderStartTime", reservationStartTime.value ?: "")
        params.put("reservationOrderEndTime", reservationEndTime.value ?: "")
        // With custom accept on, the accept-order fields are sent and the special-price flag is
        // left out. With it off, only the special-price flag, taken from
        // highPriorityListingEnabled, is added.
        if (listenSettingEnabledState.value) {
            // An empty order-type selection ends the submit before Loading is set, so no request
            // is made and only the tip is shown.
            if (selectedOrderTypesState.value.isEmpty()) {
                val tips = VellaraDriverHelper.application.getString(
                    StringRes.model_setting_check_at_least_one_listen_type
                )
                if (!tips.isNullOrEmpty()) {
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(tips)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(tips, 0))
                    }
                }
                return
            }
            params.put("acceptOrderTypeList", selectedOrderTypesState.value)
            params.put("allowPet", allowPetState.value)
            params.put("pickUpDistance", orderPickupRangeState.value.code)
            params.put("estimatedOrderAmount", orderPriceRangeState.value.code)
        } else {
            params.put(
                "receiveSpecialPriceOrdersEnabled",
                highPriorityListingEnabled.value ?: false
            )
        }
        // Missing driver info sends driverId 0.
        val driverId = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        params["driverId"] = driverId
        LogUtil.log("changeModelConfig params $params")
        // Loading is set before the request; ChangeModelConfigCallback gets the same params map
        // that is sent.
        pageState.value = PageState.Loading
        val apiModel = DriverApiModel.instance
        val callback = ChangeModelConfigCallback(this, params)
        // changeModelConfig is called through CommonUtils.launchOnIo, and its result goes to the
        // callback rather than back to this method.
        CommonUtils.launchOnIo { apiModel.changeModelConfig(params, callback) }
    }

    /**
     * With more than one district, the count is shown, e.g. 3 selected puts "3" into the
     * selected-district string. With exactly one, its adName is shown, and with none the text is
     * cleared to "".
     */
    fun updateSelectedDistrictText() {
        val selectedDistricts = selectedDistrictsState.value
        val selectedCount = selectedDistricts.size
        when {
            selectedCount > 1 -> {
                toastMessageFlow.tryEmit(
                    VellaraDriverHelper.application.getString(
                        StringRes.model_setting_selected_district,
                        selectedCount.toString()
                    )
                )
            }

            selectedCount == 1 -> {
                toastMessageFlow.tryEmit(
                    VellaraDriverHelper.application.getString(
                        StringRes.model_setting_selected_district_name,
                        selectedDistricts.first().adName
                    )
                )
            }

            else -> {
                toastMessageFlow.tryEmit("")
            }
        }
    }
}
