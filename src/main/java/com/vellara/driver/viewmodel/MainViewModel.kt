package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.LogUtil
import app.util3.CommonUtils
import com.vellara.driver.R
import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.bean.BannerBean
import com.vellara.driver.bean.OrderData
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.LoginModel
import com.vellara.driver.model.RetrofitCallInvoker
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(app: Application): BaseViewModel(app) {
    var isRefreshing = false
    val driverName = MutableLiveData("")
    val keyword = MutableLiveData("")
    val mainButtonText = MutableLiveData(app.getString(R.string.main_to))
    val orderNo = MutableLiveData("")
    val vehicleInfo = MutableLiveData<List<ActivityV2Bean>>()
    val phone = MutableLiveData("")
    val unreadCount = MutableLiveData("0")
    val pendingOrder = MutableLiveData<String>()
    var isDialogShowing = false
    val errorMessage = MutableLiveData<String>()
    val driverInfo = MutableLiveData<List<OrderData>?>()
    val isLoading = MutableLiveData<Boolean>(false)
    val isListening = MutableLiveData<Boolean>(false)
    val isOnlineEnabled = MutableLiveData<Boolean>(true)
    val isWorking = MutableLiveData<Boolean>(false)
    var isOnlineChecked = false
    var job: Job? = null
    val toast = MutableLiveData<Pair<Int, String>?>()
    val statusFlow = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    val flagFlow = MutableStateFlow(false)
    val selectedItem = MutableStateFlow<List<BannerBean>?>(null)
    val countdownFlow = MutableStateFlow(0L)
    /** Set to ask the main screen to close its cancel-order dialog; reset once handled. */
    val closeCancelDialog = MutableStateFlow(false)
    /** The driver-wide real-time business flag, copied here for the layout's bindings. */
    val isDriverRealTimeBusinessType = MutableLiveData(false)
    val errorFlow = MutableStateFlow<com.vellara.driver.bean.InvitationActivityDetailBean.DataBean?>(null)
    // True while a trip is under way; a true on uiEvents asks MainFragment to hide the order dialog.
    val hasOrderInfo = MutableStateFlow(false)
    val uiEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    // Ready means listening for orders, the state isListening mirrors from DriverManager.isLocked.
    val isReady: MutableLiveData<Boolean> get() = isListening
    // The activity polling interval in seconds, as the activity list last reported it.
    val render: MutableStateFlow<Long> get() = countdownFlow
    val showPickupPreview = MutableLiveData(false)

    /**
     * Settings load on IO. The three collectors run on Main, each handed to its own
     * collector (start time, end time, work status). All stop when viewModelScope is
     * cancelled.
     */
    init {
        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.IO) {
            DriverManager.loadSettings()
        }

        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
            DriverManager.serviceStartTime.collect(MainServiceStartTimeCollector(this@MainViewModel))
        }

        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
            DriverManager.serviceEndTime.collect(MainServiceEndTimeCollector(this@MainViewModel))
        }

        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
            DriverManager.isLocked.collect(DriverWorkStatusCollector(this@MainViewModel))
        }
    }

    /**
     * changeStatus：司机上下线
     */
    fun changeStatus(faceOrderNo: String?, onStatus: Boolean, showToast: Boolean) {
        val params = linkedMapOf<String, Any?>()
        // With no driver info, driverId 0 is sent, and a null faceOrderNo is sent as an empty
        // string, so all three keys are always present.
        params["driverId"] = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        params["status"] = onStatus
        params["orderNo"] = faceOrderNo ?: ""
        LogUtil.log("changeStatus：$params")
        // Loading is set before the IO call so the page shows progress until ChangeStatusCallback2
        // reports back.
        pageState.value = PageState.Loading
        CommonUtils.launchOnIo(RetrofitCallInvoker(DriverApiModel.instance, params, ChangeStatusCallback2(this, onStatus, showToast), 0))
    }

    /**
     * 查询活动列表
     */
    fun loadActivityStatus() {
        val activityParams = linkedMapOf<String, Any>()
        activityParams["driverId"] = DriverManager.driverInfo.value?.driver?.driverId.toString()
        activityParams["activityStatus"] = "1"
        val queryType = "1"
        activityParams["queryType"] = queryType
        BusinessRepository.instance.fetchActivityList(activityParams, ActivityListCallback(this))
    }

    fun loadDriverSettings() {
        val params = linkedMapOf<String, String?>()
        val driverId = DriverManager.driverInfo.value?.driver?.driverId.toString()
        params["driverId"] = driverId
        DriverApiModel.instance.fetchDriverStatistics(params, DriverStatisticsCallback(this))
    }

    fun loadStatistics() {
        val params = linkedMapOf<String, Any?>()
        isLoading.value = true
        // Without driver info the list is requested for driverId 0.
        val driverId = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        BusinessRepository.instance.fetchOrderWithServiceList(driverId, OrderConfirmListCallback(this, params))
    }

    fun refreshDriverInfo(shouldRefreshAmap: Boolean) {
        val driverId = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        // Only the shouldRefreshAmap path shows Loading; the same flag is passed to
        // UserModelCallback.
        if (shouldRefreshAmap) pageState.value = PageState.Loading
        DriverApiModel.instance.fetchUserModel(driverId.toString(), UserModelCallback(this, shouldRefreshAmap))
    }

    /**
     * Asks for the driver's face-recognition state; FaceRecognitionCallback2 handles the answer.
     */
    fun loadFaceRecognitionData() {
        pageState.value = PageState.Loading
        DriverApiModel.instance.checkFaceRecognition(DriverManager.driverInfo.value?.driver?.driverId.toString(), FaceRecognitionCallback2(this))
    }

    /**
     * Sends the picked service window (keyword to orderNo); SetDriverServiceTimeCallback reloads the
     * driver's model on success and puts the stored window back on failure.
     */
    fun updateServiceTime() {
        val params = linkedMapOf<String, Any>()
        params["driverId"] = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        params["startTime"] = keyword.value.orEmpty()
        params["endTime"] = orderNo.value.orEmpty()
        pageState.value = PageState.Loading
        // The callback observes any reply type (BaseObserver); this call names its reply's.
        @Suppress("UNCHECKED_CAST")
        LoginModel.instance.setDriverServiceTime(params, SetDriverServiceTimeCallback(this) as io.reactivex.rxjava3.core.Observer<com.vellara.driver.bean.ResponseBean>)
    }

    fun switchStatus(type: Int, faceOrderNo: String) {
        if (type == 1) {
            // Type 1 does nothing once the face is already verified.
            if (isListening.value == true) return
        }
        // Requests the opposite of isListening, reading null as false, so an unknown state asks
        // for true, and the toast is always enabled.
        changeStatus(faceOrderNo, !(isListening.value ?: false), true)
    }

    /**
     * Reloads the in-service orders; the list endpoint filters by driver only, so type and
     * keyword are not sent.
     */
    fun loadOrders(type: Int, keyword: String) = loadStatistics()

    /**
     * The status button asks for the opposite of the current listening state.
     */
    fun switchOrderMode(showToast: Boolean) = changeStatus("", !(isListening.value ?: false), showToast)

    fun resetOrderInfo() {
        driverInfo.value = null
        hasOrderInfo.value = false
    }

    fun resetTripInfo() = updateTripState(null)

    /**
     * A trip state marks an order under way; once it clears, the order dialog is hidden.
     */
    fun updateTripState(tripState: String?) {
        hasOrderInfo.value = !tripState.isNullOrEmpty()
        if (tripState.isNullOrEmpty()) uiEvents.tryEmit(true)
    }

    // The home page's binding reads these names; each is the state the callbacks fill under another.
    /** The go-online button shows for a real-time business driver. */
    @JvmField val serviceButtonVisible = isDriverRealTimeBusinessType
    /** The activities' total amount (ActivityListCallback). */
    @JvmField val summaryText = pendingOrder
    /** The retry button shows after a failed load. */
    @JvmField val withdrawStatusFlow = flagFlow
    /** The activities' statistics text (ActivityListCallback). */
    @JvmField val subtitleText = errorMessage
    /** The heat-map entry shows when the driver's city has one (UserInfoCallback). */
    @JvmField val bottomButtonFlow = loadingFlow
}
