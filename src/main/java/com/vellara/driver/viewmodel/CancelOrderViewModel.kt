/*
 * Drives a driver's active order screen: it loads the order detail, maps the server's OrderState
 * onto the page's OrderState2 steps, and moves the order on when the driver confirms each step.
 * goToNextState is the main entry point. It checks GPS and permissions, then does one of three
 * things: pushes the next server state through launchNextState, advances the page state locally,
 * or uploads the fee lists to complete the order. updateUiForState then sets the visibility flags,
 * the titles, the passenger wait countdown and audio recording for the state now in uiState. Fee
 * totals are BigDecimal sums of allowChangeFees, driverFeeList and the extraFee field, rounded
 * half-up to decimalScale. Shared DriverManager flows and cancelEvents are collected from init for
 * the ViewModel's life, network answers come back through callback objects that receive this
 * ViewModel, and many later members only re-expose earlier ones under the names the screens read.
 */
package com.vellara.driver.viewmodel

import com.phoebe.permissions.library.PermissionLocationInterceptor
import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.model.ApiCallSupplier
import com.hjq.permissions.XXPermissions
import com.vellara.driver.R
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.ui.OrderApiEvent
import com.vellara.driver.ui.OrderController
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.bean.OrderPriceBean
import com.vellara.driver.bean.OrderPushCompletedRequest
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.CancelPolicyType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageState
import com.vellara.driver.enums.SettlementStatus
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager.driverInfo as globalDriverBean
import com.vellara.driver.model.DriverManager.refreshInterval as globalIsWatingTime
import com.vellara.driver.model.DriverManager.latestLocation as globalLocation
import com.vellara.driver.model.DriverManager.unreadMsgCount as globalOrderMessageFlow
import com.vellara.driver.model.DriverManager.tickFlow as globalOrderRefreshFlow
import com.vellara.driver.model.DriverManager.currentOrderState as globalOrderStatusFlow
import com.vellara.driver.service.AudioRecordService
import com.vellara.driver.service.RecordStopTimer
import com.vellara.driver.service.AudioRecordManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.LocationSettingsDialogListener
import com.vellara.driver.ui.DialogClickListener
import com.vellara.driver.ui.MultiModeCountDownTimer
import com.vellara.driver.ui.DialogClickListener2
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PermissionHelper
import app.dialog.AppDialog
import app.dialog.DialogParams
import com.vellara.driver.base.DialogDismissListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import android.content.Context
import app.dialog.CancelPolicyDialog
import com.orhanobut.logger.Logger
import app.audio.ExoPlayerUtil
import app.util3.CommonUtils
import com.vellara.driver.model.DriverManager

class OrderViewModel2(application: Application) :
    BaseViewModel(application) {

    /**
     * Milliseconds left on the passenger wait. updateUiForState sets it, and a value of 0 or less
     * means the wait is over and no countdown is started.
     */
    var waitMillis: Long = 0
    /**
     * The running wait countdown. updateUiForState cancels any earlier timer before it starts a
     * new one, and onCleared cancels it so it does not outlive the ViewModel.
     */
    var waitTimer: MultiModeCountDownTimer? = null
    var isPageVisibleFlag = false
    var lastLocation: VellaraLatLng? = null
    //行程开始标志位
    var isOrderStartedFlag = false
    /**
     * Each assignment goes through the setter below. The setter uses postValue, so it can run on
     * any thread, and observers of payoutItems see the new list only after the main thread handles
     * the post.
     */
    var order: DriverOrderBean.Data? = null
        // The fee breakdown lists the loaded order's fee lines.
        set(value) {
            field = value
            payoutItems.postValue(value?.price?.priceDetail)
        }

    val isPageVisible = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)

    //订单状态
    val uiState = MutableLiveData<OrderState2?>(null)

    val permissionDenied = MutableLiveData(false)
    val permissionGranted = MutableLiveData(false)
    /** Set once the permissions for guidance are in place; the navigation page then starts it. */
    val navigationReady = MutableLiveData(false)
    /** The Google pages' name for portStatus: 0 while the drop-off port may still be changed. */
    val portState get() = portStatus
    /** True shows the whole route instead of turn-by-turn guidance (also when no route is found). */
    val fullScreen = MutableLiveData(false)
    /** Set by the route-failure dialog's OK: the whole route, as its AMap twin's full view. */
    val showDialog get() = fullScreen

    val pageState2 = MutableLiveData<Boolean>()

    //是否等待超时
    val isWaitTimeout = MutableLiveData(false)

    //起点坐标
    var startLocation = VellaraLatLng(31.229151, 121.472644)
    //终点坐标
    var endLocation = VellaraLatLng(31.239715, 121.499734)
    //当前位置信息
    val currentLocation = MutableLiveData<VellaraLatLng?>(null)

    /**
     * Holds the current order id. refresh, refreshOrderDetail and startRecordAudio read it back
     * through replayCache, which for a state flow is the single current value; a null id or an id
     * of 0 means there is nothing to load.
     */
    val orderPushEvents = MutableStateFlow<Long?>(null)

    var pendingText = ""
    /**
     * With replay 1, the latest emission stays in replayCache. init collects this flow for the
     * ViewModel's life, and the PREVIEW step re-emits the cached value so that collector runs
     * again with the same payload.
     */
    val cancelEvents = MutableSharedFlow<Any?>(1)

    /**
     * portList exposes this same flow as a flow of port lists through an unchecked cast. Anything
     * emitted here must therefore be a port list or null, or collectors of portList will fail when
     * they read the value.
     */
    val resetEvents = MutableSharedFlow<Any?>(1)

    /**
     * Compared with OrderTimeType.REALTIME.type to choose the realtime layout and the rule for
     * measuring the passenger wait.
     */
    val timeType = MutableLiveData(0)
    val isActionVisible = MutableLiveData(true)
    val phoneNumber = MutableLiveData("")
    val cityName = MutableLiveData("")

    val uiStateFlow = MutableStateFlow<Any?>(null)

    val pageStateFlow = MutableStateFlow<Any?>(null)

    // UI 数据
    val customerName = MutableLiveData("")
    val customerPhone = MutableLiveData("")
    val orderTitle = MutableLiveData("")
    val orderSubtitle = MutableLiveData("")
    val orderNote = MutableLiveData("")
    val routeData = MutableLiveData<Any?>(null)
    val vehicleInfo = MutableLiveData<Any?>(null)
    val statusText = MutableLiveData("")
    var timeText = ""
    /**
     * A level of 2 adds the VIP hint to the spoken text when the driver sets out from INIT.
     */
    val vipLevel = MutableLiveData(0)
    val priceText = MutableLiveData("")
    val titleText = MutableLiveData("")
    val isRealtimeVisible = MutableLiveData(false)
    val isCallVisible = MutableLiveData(true)
    val isNavVisible = MutableLiveData(true)
    val hintText = MutableLiveData("")
    val isCancelVisible = MutableLiveData(true)
    val subtitleText = MutableLiveData("")
    val isRouteVisible = MutableLiveData(true)
    /**
     * Each moving state sets this to true exactly when vehicleInfo holds a value.
     */
    val isMapLocked = MutableLiveData(true)
    val startTitleText = MutableLiveData("")
    val isStartTitleVisible = MutableLiveData(false)
    /**
     * updateUiForState sets this to false on every call and back to true only for
     * GOTO_START_ADDRESS.
     */
    var isInitialState = true

    /**
     * True once the wait has nothing left. When it is already true, the realtime or late wait is
     * recomputed as 0 instead of restarting the countdown.
     */
    val isWaitDone = MutableLiveData(false)

    val payRecord = MutableLiveData<Any?>(null)

    // 费用相关类属性
    val orderPrice = MutableLiveData<String?>(null)

    val addressText = MutableLiveData("")

    val priceDisplay = MutableLiveData("")
    val IntentRemarkText = MutableLiveData("")

    /**
     * An amount added on top of the fee lists. Both updatePriceText and getTotalPrice start their
     * sums from it, and BigDecimal keeps decimal fee strings exact while they are added.
     */
    var extraFee = BigDecimal.ZERO

    /**
     * Only entries whose allowChange is true count toward the displayed totals.
     */
    val allowChangeFees = MutableLiveData<List<OrderCostDetailBean>?>(null)
    /**
     * When BILL_CHECK is confirmed, this list and driverFeeList are copied into the completion
     * request, extra fees first.
     */
    val extraFeeList = MutableLiveData<List<OrderCostDetailBean>?>(null)
    //司机费用列表
    val driverFeeList = MutableLiveData<List<OrderCostDetailBean>?>(null)
    val cancelReasonList = MutableLiveData<Any?>(null)

    val orderStatusCode = MutableLiveData(0)
    val totalFeeText = MutableLiveData("")

    val settlementText = MutableLiveData("")
    val isChangeable = MutableLiveData(false)
    val isPayShown = MutableLiveData(false)
    /** The payment result: paid, and its inverse. */
    val isPaid = MutableLiveData(false)
    val isUnpaid = MutableLiveData(true)
    /**
     * startRecordAudio puts the missing microphone permissions here so the page can request them.
     */
    val permissionList = MutableLiveData<List<String>>()
    val pendingList = MutableLiveData<Any>()
    val navList = MutableLiveData<Any>()
    val errorInfo = MutableLiveData<Any>()
    val noticeText = MutableLiveData<Any>()

    /**
     * updateUiForState emits true on every call and false only for GOTO_END_ADDRESS.
     */
    val isWaitingFlow = MutableStateFlow(true)
    /**
     * Carries a policy type and a message. showCancelPolicy clears it, waits for the first
     * non-null pair and clears it again, so each request starts from an empty value.
     */
    val orderCancelFlow = MutableStateFlow<Pair<Int, String>?>(null)
    val isChangeableFlow = MutableStateFlow<Any?>(null)
    //路线状态
    val routeStatus = MutableLiveData<Any>()
    val startAddressFlow = MutableStateFlow<Any?>(null)
    val endAddressFlow = MutableStateFlow<Any?>(null)
    val isTripStarted = MutableStateFlow(true)
    val isDriverArrived = MutableStateFlow(true)
    val counterFlow = MutableStateFlow(0)
    val driverFlow = MutableStateFlow<Any?>(null)
    val vehicleFlow = MutableStateFlow<Any?>(null)

    /**
     * Number of digits after the point in displayed totals. It is read from the vehicle team in
     * init, with 2 when absent, and rounding is half-up.
     */
    var decimalScale = 2

    /**
     * In WAIT_CUSTOMER a late driver gets the late title, and the wait is measured from updateTime
     * instead of from the use time.
     */
    val isDriverLate = MutableStateFlow(false)
    /** The order's late flag and in-app messaging support, as the order detail last gave them. */
    val isLatePickup = MutableStateFlow(false)
    val isInsuranceChecked = MutableStateFlow(false)
    /** The use time as a time of day, and for a booked order its date and time. */
    val waitOrderNo = MutableStateFlow("")
    val pendingPrice = MutableStateFlow<String?>(null)
    val orderInfo = MutableLiveData("")
    val remarkText = MutableLiveData("")
    val lastFourDigits = MutableLiveData("")
    /** The drop-off port the trip passes, 0 for an arbitrary one. */
    val selectedPortId = MutableLiveData<Int?>(null)
    /** The picked port's name as shown, and its position (null for an arbitrary port). */
    val portNameText = MutableLiveData<String?>(null)
    var portLatLng: VellaraLatLng? = null
    /** Once set, the bill-total row is left out of the price list. */
    var hasAskedPermission = false
    /**
     * For the WAIT_CUSTOMER title this flag takes priority over isDriverLate.
     */
    val isCustomerWaiting = MutableStateFlow(false)

    val eventFlow = MutableSharedFlow<Any?>(1)

    // 等待乘客的超时时长（毫秒）
    var waitTimeoutMillis = 180000L

    /**
     * decimalScale is read first, before anything formats a price. Then five collectors start in
     * viewModelScope, and all of them are cancelled with that scope when the ViewModel is cleared.
     * The four GlobalEventCollector instances each receive this ViewModel and a distinct index
     * from 0 to 3.
     */
    init {
        decimalScale = globalDriverBean.value?.vehicleTeam?.decimalScale ?: 2
        CoroutineHelper.launchSafely(viewModelScope) {
            globalLocation.collect(GlobalEventCollector(this@OrderViewModel2, 0))
        }
        CoroutineHelper.launchSafely(viewModelScope) {
            globalOrderStatusFlow.collect(GlobalEventCollector(this@OrderViewModel2, 1))
        }
        CoroutineHelper.launchSafely(viewModelScope) {
            globalOrderMessageFlow.collect(GlobalEventCollector(this@OrderViewModel2, 2))
        }
        CoroutineHelper.launchSafely(viewModelScope) {
            globalOrderRefreshFlow.collect(GlobalEventCollector(this@OrderViewModel2, 3))
        }
        CoroutineHelper.launchSafely(viewModelScope) {
            cancelEvents.collect(OrderHallDetailCollector(this@OrderViewModel2))
        }
    }

    /**
     * Sums the changeable fees, the extraFee field and all driver fees, then rounds the result.
     * For example, changeable fees "5" and "" give 5, an extraFee of 2 makes 7, and a driver fee
     * of "10.005" brings the total to 17.005, which is shown as the currency followed by 17.01 at
     * scale 2.
     */
    fun updatePriceText() {
        // Blank fee strings count as 0 in both sums below. A string that is not a number makes
        // BigDecimal throw.
        val extraFeeList = allowChangeFees.value?.filter { it.allowChange == true }
        var extraFee = extraFeeList?.map { it.driverFee }
            ?.fold(BigDecimal.ZERO) { acc, s -> acc + BigDecimal(if (s.isNullOrEmpty()) "0" else s) }
            ?: BigDecimal.ZERO
        // The local extraFee shadows the field. This line adds the field's amount into the local
        // sum.
        extraFee += this.extraFee
        var driverFee = driverFeeList.value?.map { it.driverFee }
            ?.fold(BigDecimal.ZERO) { acc, s -> acc + BigDecimal(if (s.isNullOrEmpty()) "0" else s) }
            ?: BigDecimal.ZERO
        // Sets the value directly, so this method must run on the main thread.
        priceDisplay.value =
            order?.price?.currency + " " + (extraFee + driverFee).setScale(decimalScale, RoundingMode.HALF_UP)
    }

    /**
     * Sends the current position and the order's status through BusinessRepository on an IO
     * coroutine, with CancelOrderCallback2 getting the result together with the activity. Nullable
     * values become the text "null" through toString.
     */
    fun reportArrival(activity: FragmentActivity) {
        val params = mutableMapOf<String, String>()
        params["businessType"] = order?.businessType.toString()
        params["driverId"] = globalDriverBean.value?.driver?.driverId.toString()
        params["latitude"] = currentLocation.value?.latitude.toString()
        params["longitude"] = currentLocation.value?.longitude.toString()
        params["orderId"] = order?.driverOrderId.toString()
        params["orderStatus"] = order?.orderStatus.toString()
        pageState.value = PageState.Loading
        CommonUtils.launchOnIo(ApiCallSupplier(BusinessRepository.instance, params, CancelOrderCallback2(this, activity), 1))
    }

    /**
     * Builds the same request as reportArrival but without the driver id and business type, and
     * sets the page to Loading; the result goes to CancelPolicyCallback. showCancelPolicy calls
     * this only after it has started waiting on orderCancelFlow.
     */
    fun reportLocation() {
        val params = mutableMapOf<String, String>()
        params["latitude"] = currentLocation.value?.latitude.toString()
        params["longitude"] = currentLocation.value?.longitude.toString()
        params["orderId"] = order?.driverOrderId.toString()
        params["orderStatus"] = order?.orderStatus.toString()
        pageState.value = PageState.Loading
        CommonUtils.launchOnIo(ApiCallSupplier(BusinessRepository.instance, params, CancelPolicyCallback(this), 0))
    }

    /**
     * The driver id falls back to 0 and a null sn to an empty order number. The map is turned into
     * a request body and handed to subscribeWithRetry with 3, and ChangeStatusCallback receives
     * isOnline and the activity.
     */
    fun changeOrderStatus(isOnline: Boolean,activity: FragmentActivity,sn:String?) {
        val params = mutableMapOf<String, Any>()
        params["driverId"] = globalDriverBean.value?.driver?.driverId ?: 0L
        params["status"] = isOnline
        params["orderNo"] = sn?:""
        Logger.d("changeStatus：$params")
        pageState.value = PageState.Loading
        CommonUtils.subscribeWithRetry(DriverApiModel.instance.retrofitService.changeStatus(CommonUtils.buildRequestBody(params)), ChangeStatusCallback(this, isOnline, activity), 3)
    }

    /**
     * 检查定位（及录音）权限，缺少时播放语音提示并发起权限申请
     * @param activity 用于检查系统权限的 Activity
     * @param isAudio 是否需要检查录音权限
     * @return true 表示权限已齐备，false 表示已发起权限申请
     */
    fun checkPermissions(activity: FragmentActivity,isAudio:Boolean): Boolean {
        // The microphone is added to the location set only when isAudio is true. Background
        // location is part of both sets.
        val list = if (isAudio) {
            listOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }else{
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }

        // When everything in the list is granted, the method returns true at once with no sound or
        // dialog. Otherwise it plays one of three prompts, starts an asynchronous request and
        // returns false; the outcome arrives later in PermissionResultHandler.
        if (!XXPermissions.isGranted(activity, list)) {
            //提示类型：0 都没有，1 缺少定位，2 缺少录音
            val playTxt:String
            val msgTxt:String
            // The branch depends on what PermissionHelper reports for the microphone and for
            // location separately, whatever isAudio is. Both missing gives type "0", a missing
            // microphone alone gives "2", and anything else gives "1". So a location-only check
            // with the microphone also missing still plays the combined prompt.
            if (!PermissionHelper.requestPermissions(Manifest.permission.RECORD_AUDIO)
                && !PermissionHelper.requestPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                // The prompt's address is a base plus a language suffix and the .mp3 extension.
                val builder = StringBuilder("https://media.example/recording/cn/PleaseAllowAccessToMicrophoneAndLocation-")
                val languageTag = Locale.getDefault().toLanguageTag()
                Log.d("getSystemLanguage", "language：$languageTag")
                // A tag that contains Hans, or is exactly zh-CN, selects zh. Every other tag, for
                // example en-US or zh-Hant-TW, selects zh-TW.
                val language = if (!languageTag.contains("Hans") && languageTag != "zh-CN") "zh-TW" else "zh"
                Log.d("getSystemLanguage", "res：$language")
                val urls = arrayOf(builder.append(language).append(".mp3").toString())
                // If the player is not set up, this throws before any permission request is made,
                // so the caller gets an exception instead of false.
                if (!ExoPlayerUtil.isInitialized) {
                    throw IllegalStateException("ExoPlayerUtil is not initialized")
                }
                // Playback is posted to the main thread, so this method can return before the
                // prompt starts.
                CoroutineHelper.runOnMainThread { ExoPlayerUtil.play(urls) }
                msgTxt = activity.getString(R.string.common_permission_location_message2)
                playTxt = "0"
            } else if (!PermissionHelper.requestPermissions(Manifest.permission.RECORD_AUDIO)) {
                val builder = StringBuilder("https://media.example/recording/cn/PleaseAllowMicrophoneAccess-")
                val languageTag = Locale.getDefault().toLanguageTag()
                Log.d("getSystemLanguage", "language：$languageTag")
                val language = if (!languageTag.contains("Hans") && languageTag != "zh-CN") "zh-TW" else "zh"
                Log.d("getSystemLanguage", "res：$language")
                val urls = arrayOf(builder.append(language).append(".mp3").toString())
                if (!ExoPlayerUtil.isInitialized) {
                    throw IllegalStateException("ExoPlayerUtil is not initialized")
                }
                CoroutineHelper.runOnMainThread { ExoPlayerUtil.play(urls) }
                msgTxt = activity.getString(R.string.common_permission_location_message_audio)
                playTxt = "2"
            } else {
                val builder = StringBuilder("https://media.example/recording/cn/PleaseAuthorizeThePositioning-")
                val languageTag = Locale.getDefault().toLanguageTag()
                Log.d("getSystemLanguage", "language：$languageTag")
                val language = if (!languageTag.contains("Hans") && languageTag != "zh-CN") "zh-TW" else "zh"
                Log.d("getSystemLanguage", "res：$language")
                val urls = arrayOf(builder.append(language).append(".mp3").toString())
                if (!ExoPlayerUtil.isInitialized) {
                    throw IllegalStateException("ExoPlayerUtil is not initialized")
                }
                CoroutineHelper.runOnMainThread { ExoPlayerUtil.play(urls) }
                msgTxt = activity.getString(R.string.common_permission_location_message)
                playTxt = "1"
            }

            // The handler receives 4, the prompt type and isAudio. The interceptor receives the
            // message chosen above and is attached before request starts the prompt.
            val resultHandler = PermissionResultHandler(this, 4, playTxt, isAudio)
            val permissionRequest = XXPermissions.with(activity)
            permissionRequest.permission(list)
            permissionRequest.interceptor(PermissionLocationInterceptor(activity, msgTxt))
            permissionRequest.request(resultHandler)
            return false
        }
        return true
    }

    /**
     * A negative total puts the sign before the currency. For example, -12.50 is shown as a minus
     * sign, the currency, a space and 12.50; anything else is the currency, a space and the amount
     * as stored.
     */
    fun formatTotalFee(): String {
        val realTotalFee = order?.price?.realTotalFee?.toDouble()
        if (realTotalFee != null && realTotalFee < 0.0) {
            return "-" + order?.price?.currency + " " + order?.price?.realTotalFee?.abs()
        }
        return order?.price?.currency + " " + order?.price?.realTotalFee
    }

    /**
     * The result is the payment text followed by the settlement suffix. The suffix is the wallet
     * text for WALLET, the fleet text for FLEET, and empty otherwise.
     */
    fun updateSettlementText(payStatus: Int, settlementStatus: Int) {
        val settlement = if (settlementStatus == SettlementStatus.WALLET.type) {
            getApplication<Application>().getString(R.string.order_settlement_status_purse)
        } else if (settlementStatus == SettlementStatus.FLEET.type) {
            getApplication<Application>().getString(R.string.order_settlement_status_team)
        } else {
            ""
        }
        var text = ""
        // payStatus 1 gives the pending-entry text, 2 gives the bill-checked text, and any other
        // value leaves only the suffix. For example, status 1 with no freezeTime formats the text
        // with "4".
        if (payStatus != 1) {
            if (payStatus == 2) {
                text = VellaraDriverHelper.application
                    .getString(R.string.order_service_complete_bill_checked_taxi)
            }
        } else {
            val application = VellaraDriverHelper.application
            text = application.getString(
                R.string.order_service_complete_money_pending_entry_taxi,
                (order?.freezeTime ?: 4).toString()
            )
        }
        settlementText.value = text + settlement
    }

    /**
     * The order id is passed both in the request map and directly to OrderDetailCallback, together
     * with showLoading. When showLoading is false, the request runs without switching the page to
     * Loading.
     */
    fun fetchOrderDetail(orderId: Long, showLoading: Boolean) {
        val params = LinkedHashMap<String, String>()
        params["driverOrderId"] = orderId.toString()
        if (showLoading) {
            pageState.value = PageState.Loading
        }
        BusinessRepository.instance.fetchOrderDetail(params, OrderDetailCallback(this, showLoading, orderId, params))
    }

    /**
     * 根据当前页面状态处理下一步逻辑
     *
     * @param activity 当前Activity上下文
     */
    fun goToNextState(activity: FragmentActivity) {
        // Nothing happens while uiState is null.
        val state = uiState.value ?: return
        when (state) {
            OrderState2.PREVIEW -> {
                // The flag is set before the re-emission, so toUiState stops returning PREVIEW for
                // this order from then on.
                isOrderStartedFlag = true
                toUiState(OrderState.create(order?.orderStatus ?: ""))
                cancelEvents.tryEmit(cancelEvents.replayCache.lastOrNull())
            }

            OrderState2.INIT -> {
                // Each moving step checks GPS first and permissions second. Either failure sets
                // permissionDenied, which makes updateArriveDeparture return false.
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                if (!checkPermissions(activity, false)) {
                    permissionDenied.value = true
                    return
                }
                // The hour and minute come from the end of useTime. A value ending in "14:30"
                // gives "14" from its last five characters and "30" from its last two.
                val hour = order?.useTime?.takeLast(5)?.take(2) ?: ""
                val minute = order?.useTime?.takeLast(2) ?: ""
                var cityText: String? = ""
                // The start city's name is spoken only when the start and end cities have
                // different ids. When they match, only the start address follows the blank.
                if (order?.startAddress?.cityId != order?.endAddress?.cityId) {
                    cityText = order?.startAddress?.cityName
                }
                val speech = getApplication<Application>().getString(
                    R.string.tts_goto_start_address,
                    hour,
                    minute,
                    "$cityText ${order?.startAddress?.address}"
                )
                // The pushed server state is SET_OUT, since INIT's next page state is
                // GOTO_START_ADDRESS.
                launchNextState(
                    state,
                    if (vipLevel.value == 2) {
                        speech + getApplication<Application>().getString(R.string.tts_vip_tips)
                    } else {
                        speech
                    }
                )
            }

            OrderState2.GOTO_START_ADDRESS -> {
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                if (!checkPermissions(activity,false)) {
                    permissionDenied.value = true
                    return
                }
                // The string is passed to launchNextState as its second argument and from there to
                // orderPushCoroutine.
                launchNextState(state, "arrivedAtThePickup")
            }

            OrderState2.WAIT_CUSTOMER -> {
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                // This step also requires the microphone. It moves to CUSTOMER_PHONE_CHECK locally
                // without a push, because both page states map to ARRIVE on the server.
                if (!checkPermissions(activity, true)) {
                    permissionDenied.value = true
                    return
                }
                uiState.value = nextUiState(state)
                updateUiForState()
            }

            OrderState2.CUSTOMER_PHONE_CHECK -> {
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                if (!checkPermissions(activity, true)) {
                    permissionDenied.value = true
                    return
                }
                // The push is DRIVING, because CUSTOMER_PHONE_CHECK is followed by
                // GOTO_END_ADDRESS.
                launchNextState(state, "passengerIsAdvisedToSitIn")
            }

            OrderState2.GOTO_END_ADDRESS -> {
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                if (!checkPermissions(activity, true)) {
                    permissionDenied.value = true
                    return
                }
                // A missing current position is replaced by latitude and longitude 0, which is
                // normally far from the destination and so leads to the confirmation dialog.
                val current = VellaraLatLng(
                    currentLocation.value?.latitude ?: 0.0,
                    currentLocation.value?.longitude ?: 0.0
                )
                val destination = VellaraLatLng(endLocation.latitude, endLocation.longitude)
                var distance: Float
                try {
                    // 当前位置与终点之间的球面距离（米）
                    val lng1 = current.longitude * 0.01745329251994329
                    val lat1 = current.latitude * 0.01745329251994329
                    val lng2 = destination.longitude * 0.01745329251994329
                    val lat2 = destination.latitude * 0.01745329251994329
                    val sinLng1 = Math.sin(lng1)
                    val sinLat1 = Math.sin(lat1)
                    val cosLng1 = Math.cos(lng1)
                    val cosLat1 = Math.cos(lat1)
                    val sinLng2 = Math.sin(lng2)
                    val sinLat2 = Math.sin(lat2)
                    val cosLng2 = Math.cos(lng2)
                    val cosLat2 = Math.cos(lat2)
                    val point1 = doubleArrayOf(cosLng1 * cosLat1, cosLat1 * sinLng1, sinLat1)
                    val point2 = doubleArrayOf(cosLng2 * cosLat2, cosLat2 * sinLng2, sinLat2)
                    val dx = point1[0] - point2[0]
                    val dy = point1[1] - point2[1]
                    val dz = point1[2] - point2[2]
                    // The straight-line chord c between the two unit vectors gives the arc angle
                    // 2·asin(c/2). Multiplying asin(c/2) by the factor is the same as multiplying
                    // the angle by half of it, so the factor acts as the sphere's diameter in
                    // metres.
                    distance = (Math.asin(Math.sqrt(dz * dz + (dy * dy + dx * dx)) / 2.0)
                            * 1.27420015798544E07).toFloat()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    distance = 0.0f
                }
                Log.d("u0", " checkDistance $distance")
                // toInt truncates. A distance of 499.9 gives 499, which is below 500, so the
                // end-of-trip push goes out at once; 500.2 gives 500 and opens the dialog instead.
                if (distance.toInt() < 500) {
                    launchNextState(uiState.value, "speakEndOfTrip")
                    return
                }
                // 距离终点过远时弹窗确认
                val builder = DialogParams()
                builder.cancelable = true
                builder.mContext = activity
                builder.title = builder.getContext().getText(R.string.order_distance_check)
                builder.centered = true
                val rightListener = DialogClickListener2(9)
                builder.message = builder.getContext().getText(R.string.order_distance_check_right)
                builder.positiveListener = rightListener
                val leftListener = DialogClickListener(this, 3)
                builder.negativeText = builder.getContext().getText(R.string.order_distance_check_left)
                builder.negativeListener = leftListener
                // This overrides the earlier true before the dialog reads it, so the dialog is
                // built with canceledOnTouchOutside set to false.
                builder.cancelable = false
                val dialog = AppDialog(builder.getContext(), 0)
                dialog.binding2 = builder
                dialog.canceledOnTouchOutside = builder.cancelable
                dialog.backKeyBlocked = builder.canceledOnTouchOutside
                dialog.show2()
                // The dismiss listener is attached after show(); every dismissal restores the slide button.
                dialog.onDismissListener = android.content.DialogInterface.OnDismissListener { permissionDenied.postValue(true) }
            }

            OrderState2.BILL_CHECK, OrderState2.SWITCH_PAY_METHODS -> {
                if (!checkGpsEnabled(activity)) {
                    permissionDenied.value = true
                    return
                }
                if (!checkPermissions(activity, true)) {
                    permissionDenied.value = true
                    return
                }
                // Completion is sent only for a positive order id. Otherwise the step does nothing
                // and permissionDenied stays false.
                val driverOrderId = order?.driverOrderId ?: 0L
                if (driverOrderId > 0L) {
                    val location = globalLocation.value
                    Log.d("u0", location.toString())
                    val request = OrderPushCompletedRequest()
                    request.orderId = driverOrderId
                    // The request takes the shared latest location, not currentLocation. Missing
                    // coordinates are sent as empty strings and a missing business type as 0.
                    request.longitude = location?.longitude ?: ""
                    request.latitude = location?.latitude ?: ""
                    request.businessType = order?.businessType ?: 0
                    val extraFees = extraFeeList.value
                    val driverFees = driverFeeList.value
                    if (!extraFees.isNullOrEmpty()) {
                        request.priceModal.priceDetail.addAll(extraFees)
                    }
                    if (!driverFees.isNullOrEmpty()) {
                        request.priceModal.priceDetail.addAll(driverFees)
                    }
                    Log.d("u0", request.toString())
                    // The push flag is set on DriverManager before the IO call starts, and
                    // OrderPushCallback2 receives the order id for the answer.
                    pageState.postValue(PageState.Loading)
                    DriverManager.orderStatusPushing = true
                    CommonUtils.launchOnIo(
                        ApiCallSupplier(request, BusinessRepository.instance, OrderPushCallback2(this, driverOrderId)))
                }
            }

            else -> {
                // States with no step of their own, such as SERVICE_COMPLETE, BILL_PAID and the
                // cancel states, only log here.
                Log.d("u0", "gotoNext error $state")
            }
        }
    }

    /**
     * Does nothing while the driver is marked busy. Otherwise it shows Loading and checks face
     * recognition for the driver id, and FaceRecognitionCallback gets the answer along with the
     * activity.
     */
    fun queryWorkStatus(activity: FragmentActivity) {
        if (DriverManager.isBusy.value) {
            return
        }
        pageState.value = PageState.Loading
        val repository = DriverApiModel.instance
        repository.checkFaceRecognition(
            globalDriverBean.value?.driver?.driverId.toString(),
            FaceRecognitionCallback(this, activity)
        )
    }

    /**
     * A realtime order in SET_OUT shows the preview first, as long as the driver has not left it
     * and the elapsed time since dispatch is below three times the refresh interval value. For
     * example, an interval of 20000 keeps the preview for an elapsed value under 60000.
     */
    fun toUiState(state: OrderState): OrderState2 {
        val dispatchTime = DateUtils.getTimeDiffMillis(order?.dispatchedTime)
        if (!isOrderStartedFlag
            && order?.timeType == OrderTimeType.REALTIME.type
            && state == OrderState.SET_OUT
            && dispatchTime < globalIsWatingTime.value.toLong() * 3
        ) {
            Logger.d("u0", "orderState2UIState is show preview page  true")
            return OrderState2.PREVIEW
        }
        Logger.d(
            "u0",
            "orderState2UIState is show preview page  false time:" +
                    (dispatchTime < globalIsWatingTime.value.toLong() * 3)
        )
        // This when has no else, so it must cover every OrderState constant, and adding a constant
        // forces a new branch here. SUBMIT and CONFIRM both map to INIT, and WAIT_PAY offers the
        // pay-method switch only for cash-capable taxi orders.
        return when (state) {
            OrderState.CONFIRM -> OrderState2.INIT
            OrderState.SET_OUT -> OrderState2.GOTO_START_ADDRESS
            OrderState.ARRIVE -> OrderState2.WAIT_CUSTOMER
            OrderState.DRIVING -> OrderState2.GOTO_END_ADDRESS
            OrderState.DELIVERED -> OrderState2.BILL_CHECK
            OrderState.WAIT_PAY -> {
                if (order?.businessType == BusinessType.TAXI.type
                    && order?.cashAble == true
                ) {
                    OrderState2.SWITCH_PAY_METHODS
                } else {
                    OrderState2.SERVICE_COMPLETE
                }
            }
            OrderState.PAYED -> OrderState2.BILL_PAID
            OrderState.CANCEL_BY_DRIVER -> OrderState2.CANCEL_BY_DRIVER
            OrderState.CANCEL_BY_CS -> OrderState2.CANCEL_BY_CS
            OrderState.CANCEL_BY_USER -> OrderState2.CANCEL_BY_USER
            OrderState.SUBMIT -> OrderState2.INIT
        }
    }

    /**
     * 根据当前 UI 状态推出下一个订单状态，并发起订单状态推送。
     */
    fun launchNextState(
        w: OrderState2?,
        espSt: String
    ) {
        // A null state is ignored, so goToNextState's call with uiState.value is safe when nothing
        // is loaded.
        if (w == null) return
        val nextUIState = nextUiState(w)
        // Maps the following page state back to the server state to push. Any state outside the
        // chain is pushed as CONFIRM; for example, PREVIEW maps to itself and then to CONFIRM.
        val nextOnState = when (nextUIState) {
            OrderState2.INIT -> OrderState.CONFIRM
            OrderState2.GOTO_START_ADDRESS -> OrderState.SET_OUT
            OrderState2.WAIT_CUSTOMER,OrderState2.CUSTOMER_PHONE_CHECK -> OrderState.ARRIVE
            OrderState2.GOTO_END_ADDRESS -> OrderState.DRIVING
            OrderState2.BILL_CHECK -> OrderState.DELIVERED
            else ->  OrderState.CONFIRM
        }
        Log.d("u0", "nextUIState ${nextUIState.name} nextState ${nextOnState.name}")

        val orderId = order?.driverOrderId ?: 0L

        Log.d("m", "orderPush start---")
        // Launched in the global scope on the main dispatcher, so the push is not cancelled when
        // the ViewModel is cleared. When order is null, an order id of 0 is still passed.
        CoroutineHelper.getGlobalScope().launch(Dispatchers.Main) {
            orderPushCoroutine(orderId, nextOnState, espSt)
        }
    }

    fun refreshOrderDetail() {
        // Reloads the detail without showing Loading, and only when a positive order id is held.
        val orderId = orderPushEvents.replayCache.lastOrNull()
        if(orderId !=null&&orderId>0L){
            fetchOrderDetail(orderId, false)
        }
    }

    fun queryOrder() {
        // Returns early when there is no order id. Otherwise it asks BusinessRepository for the
        // payment result and hands it to PaymentStatusCallback.
        if (order?.driverOrderId == null) return
        val repository = BusinessRepository.instance
        repository.fetchPaymentResult(order?.driverOrderId.toString(), PaymentStatusCallback(this))
    }

    /**
     * Resets the shared flags first, then applies the layout for the current uiState. It reads and
     * writes LiveData values directly, so it must run on the main thread.
     */
    fun updateUiForState() {
        isStartTitleVisible.value = false
        isInitialState = false
        isWaitTimeout.value = false
        isWaitingFlow.tryEmit(true)

        when (uiState.value) {
            OrderState2.GOTO_START_ADDRESS -> {
                titleText.value = getApplication<Application>().getString(R.string.order_state_goto_start_title)
                isRealtimeVisible.value = timeType.value == OrderTimeType.REALTIME.type
                isActionVisible.value = true
                isCallVisible.value = true
                // The navigation button is hidden for the ordinary-vehicle fixed-price subtype.
                isNavVisible.value = order?.subtype != SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type
                isRouteVisible.value = true
                isMapLocked.value = vehicleInfo.value != null
                isInitialState = true
            }

            OrderState2.CUSTOMER_PHONE_CHECK -> {
                startTitleText.value = getApplication<Application>().getString(R.string.order_state_go_start)
                isStartTitleVisible.value = true
                isRealtimeVisible.value = true
                isActionVisible.value = false
                isNavVisible.value = false
                isCallVisible.value = true
                isRouteVisible.value = false
                isMapLocked.value = vehicleInfo.value != null
                startRecordAudio()
            }

            OrderState2.WAIT_CUSTOMER -> {
                startTitleText.value = getApplication<Application>().getString(R.string.order_state_go_start)
                isStartTitleVisible.value = true
                // The title is chosen in order: the passenger-waiting text, then the late text,
                // then the text that includes waitOrderNo.
                titleText.value = if (isCustomerWaiting.value) {
                    getApplication<Application>().getString(R.string.order_state_wait_customer)
                } else if (isDriverLate.value) {
                    getApplication<Application>().getString(R.string.order_state_wait_customer_late)
                } else {
                    getApplication<Application>().getString(
                        R.string.order_state_wait_customer_order,
                        waitOrderNo.value
                    )
                }
                val orderState = OrderState.create(order?.orderStatus ?: "")
                // The countdown is worked out only while the server status is ARRIVE. For any
                // other status the wait counts as already done.
                if (orderState == OrderState.ARRIVE) {
                    // A booked order whose driver is not late gets its wait measured from the use
                    // time, with a 60000 grace added to waitTimeoutMillis.
                    if (!isDriverLate.value && timeType.value != OrderTimeType.REALTIME.type) {
                        // 预约单：等待时长从用车时间起算
                        val useTime = order?.useTime
                        val timeDiff: Int = if (!useTime.isNullOrEmpty()) {
                            try {
                                val date = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm",
                                    Locale.getDefault(Locale.Category.FORMAT)
                                ).parse(useTime)
                                val now = Date()
                                ((date?.time ?: 0L) - now.time).toInt()
                            } catch (e: Exception) {
                                Log.e("DateUtils", "getTimeDiffCurrent: " + e.message)
                                0
                            }
                        } else {
                            0
                        }
                        // For example, a use time 120000 ms ago gives -120000 + 60000 + 180000 =
                        // 120000 left. A use time 300000 ms ago gives -60000, which is clamped to
                        // 0 and marks the timeout. An empty or unparsable useTime counts as a
                        // difference of 0, which gives 240000.
                        var remaining = timeDiff.toLong() + 60000 + waitTimeoutMillis
                        if (remaining <= 0L) {
                            remaining = 0L
                        }
                        waitMillis = remaining
                        if (remaining <= 0L) {
                            isWaitTimeout.value = true
                            titleText.value =
                                getApplication<Application>().getString(R.string.order_state_wait_customer)
                        }
                    } else {
                        // 即时单或已迟到：等待时长从订单更新时间起算
                        isWaitTimeout.value = true
                        val elapsed = DateUtils.getTimeDiffMillis(order?.updateTime)
                        waitMillis = if (isWaitDone.value == true) 0L else waitTimeoutMillis - elapsed
                    }
                    isWaitDone.value = waitMillis <= 0L
                    if (waitMillis > 0L) {
                        // The remaining time goes into a Ref.LongRef holder, which the timer
                        // receives together with this ViewModel.
                        val remaining = Ref.LongRef()
                        remaining.element = waitMillis
                        // The old timer is cancelled before it is replaced, so two countdowns
                        // never run on the same wait.
                        waitTimer?.cancel()
                        waitTimer = null
                        Logger.d("startWaitDownTime: start----- " + remaining.element)
                        waitTimer = MultiModeCountDownTimer(remaining, this)
                        waitTimer?.start()
                    }
                } else {
                    waitMillis = 0L
                    isWaitDone.value = true
                }
                isRealtimeVisible.value = true
                isActionVisible.value = false
                isNavVisible.value = false
                isCallVisible.value = true
                isRouteVisible.value = false
                isMapLocked.value = vehicleInfo.value != null
                startRecordAudio()
            }

            OrderState2.INIT -> {
                startRecordAudio()
            }

            OrderState2.GOTO_END_ADDRESS -> {
                isStartTitleVisible.value = true
                startTitleText.value = getApplication<Application>().getString(R.string.order_state_go_end)
                titleText.value = getApplication<Application>().getString(R.string.order_state_goto_end_title)
                isRealtimeVisible.value = true
                isActionVisible.value = false
                isNavVisible.value = false
                isCallVisible.value = false
                isRouteVisible.value = true
                isMapLocked.value = vehicleInfo.value != null
                startRecordAudio()
                isWaitingFlow.tryEmit(false)
            }

            OrderState2.BILL_CHECK -> {
                startRecordAudio()
            }

            // The recording stop timer is 600000 ms with 1000 ms ticks. It is created only when
            // none exists, so later updates do not restart it.
            OrderState2.SERVICE_COMPLETE -> {
                totalFeeText.value = formatTotalFee()
                updateSettlementText(order?.payStatus ?: 0, order?.settlementStatus ?: 0)
                AudioRecordManager.instance
                if (AudioRecordManager.countDownTimer == null) {
                    AudioRecordManager.countDownTimer = RecordStopTimer(600000L, 1000L)
                    AudioRecordManager.countDownTimer?.start()
                }
            }

            OrderState2.SWITCH_PAY_METHODS -> {
                totalFeeText.value = formatTotalFee()
                updateSettlementText(order?.payStatus ?: 0, order?.settlementStatus ?: 0)
                AudioRecordManager.instance
                if (AudioRecordManager.countDownTimer == null) {
                    AudioRecordManager.countDownTimer = RecordStopTimer(600000L, 1000L)
                    AudioRecordManager.countDownTimer?.start()
                }
            }

            // Any cancel state clears the recording stop timer and stops the recording service.
            // Failures are printed and do not interrupt the state change.
            OrderState2.CANCEL_BY_DRIVER, OrderState2.CANCEL_BY_CS, OrderState2.CANCEL_BY_USER -> {
                AudioRecordManager.instance
                try {
                    AudioRecordManager.countDownTimer?.cancel()
                    AudioRecordManager.countDownTimer = null
                    val intent = Intent(VellaraDriverHelper.application, AudioRecordService::class.java)
                    VellaraDriverHelper.application.stopService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }

        // Realtime orders always hide the action button, and this overrides what any branch above
        // set.
        if (timeType.value == OrderTimeType.REALTIME.type) {
            isActionVisible.value = false
        }
    }

    /**
     * 检查录音权限，已授权则开始录音，否则通知页面申请权限
     */
    fun startRecordAudio() {
        // The grant check uses the application context. Recording starts for the held order id, or
        // 0 when none is held.
        val list = ExoPlayerUtil.permissionsOf(Manifest.permission.RECORD_AUDIO)
        if (XXPermissions.isGranted(getApplication<Application>(), list)) {
            val orderId = orderPushEvents.replayCache.lastOrNull()
            ServiceManager.startAudioRecording(orderId ?: 0L)
        } else {
            Log.d("u0", "startRecordAudio permission fail ")
            permissionList.value = list
        }
    }

    /**
     * 上报导航规划
     */
    fun reportNavigationPlan(distance: Int?, duration: Int?, navigationPlanModelList: ArrayList<Any>?) {
        // Missing values are sent as 0 and a missing plan list as an empty list. The upload runs
        // on an IO coroutine, and UploadPlanCallback gets the result.
        val params = mutableMapOf<String, Any>()
        params["driverId"] = globalDriverBean.value?.driver?.driverId ?: 0L
        params["orderId"] = order?.driverOrderId ?: 0L
        params["distance"] = distance ?: 0
        params["duration"] = duration ?: 0
        params["navigationPlanModelList"] = navigationPlanModelList ?: emptyList<Any>()
        CommonUtils.launchOnIo(ApiCallSupplier(DriverApiModel.instance, params, UploadPlanCallback(this), 10))
    }

    /** The order's price detail lines, for the fee breakdown; filled from the loaded order. */
    val payoutItems = MutableLiveData<List<com.vellara.driver.bean.OrderPriceDetailBean>?>(null)

    /** Takes the edited driver fees (as the bill page sends them, JSON) and recomputes the total. */
    fun updateOrderFee(json: String) {
        // An empty string makes Gson return null, which is posted as null, and malformed JSON
        // makes Gson throw. Because the list is posted, driverFeeList.value changes only after the
        // main thread handles the post; updatePriceText is not called here.
        val fees = com.google.gson.Gson().fromJson(json, Array<OrderCostDetailBean>::class.java)
        driverFeeList.postValue(fees?.toList())
    }

    // Names under which the order screens read the members above.
    val baseCostList get() = driverFeeList
    val otherCostList get() = extraFeeList
    /** The order's clearance port id: 0 while the driver may choose the port (null: no border). */
    val portStatus get() = vehicleInfo
    val orderState get() = uiState
    val orderAmount get() = totalFeeText
    val driverOrderId get() = orderPushEvents

    /** The polled payment result the payout page watches: paid (PaymentStatusCallback sets it). */
    val payResult get() = isPaid
    // The name trip complete reads it under: push/completed's answer named a relay order.
    val isRelayOrder get() = isDriverArrived
    val isZoomToMePointEnable = MutableStateFlow(false)
    val orderArrived = MutableStateFlow(false)
    val resultFlow = MutableSharedFlow<Long>(1)
    val walletState = MutableStateFlow<Any?>(null)
    val detailFlow2 = MutableStateFlow<DriverOrderBean?>(null)
    var isCountdownFinished = false
    /** The confirm page's port text (its binding shows orderNote) and the point its route passes. */
    val portNameLiveData get() = orderNote
    var departLatLng: VellaraLatLng?
        get() = lastLocation
        set(value) { lastLocation = value }

    /** The driver's clearance ports, as the trip screen's start asked them (NaviResponseCallback 3). */
    @Suppress("UNCHECKED_CAST")
    val portList get() = resetEvents as MutableSharedFlow<List<PortResponseBean.PortBean>?>
    val apiEventFlow = MutableSharedFlow<OrderApiEvent>(1)
    val permissionState = MutableLiveData<OrderController.UIState<OrderController.OrderPermission>>()
    val permissionListState = MutableLiveData<OrderController.UIState<List<String>>>()
    var pageSource = ""

    @JvmName("isCancellableByPolicyOf")
    fun isCancellableByPolicy(cancelledWithCharges: Int) =
        OrderViewModel2.isCancellableByPolicy(cancelledWithCharges)

    fun refreshTotal() = updatePriceText()

    fun refresh() = refreshOrderDetail()

    /**
     * Same as refreshOrderDetail, except that the caller decides whether Loading is shown.
     */
    fun refresh(showLoading: Boolean) {
        val orderId = orderPushEvents.replayCache.lastOrNull()
        if (orderId != null && orderId > 0L) {
            fetchOrderDetail(orderId, showLoading)
        }
    }

    /** The payout page's confirmation (cash taken, or the passenger paid): completes the order as its state allows. */
    fun refreshOrder(activity: FragmentActivity) = goToNextState(activity)

    /** The bill is confirmed by moving on from BILL_CHECK, which uploads the fee lists. */
    fun confirmBill(activity: FragmentActivity) = goToNextState(activity)

    /** When the wait countdown ends the order moves on to its next state. */
    fun onCountdownFinished(activity: FragmentActivity) = goToNextState(activity)

    /** The bill's total as updatePriceText counts it: the income after commission, the changeable base fees and these fees. */
    fun getTotalPrice(list: List<OrderCostDetailBean>?): String {
        // The given list takes the place of driverFeeList in this sum. For example, an extraFee of
        // 1, a changeable fee "3" and list entries "4" and "" give 8, shown as the currency
        // followed by 8.00 at scale 2.
        val fees = allowChangeFees.value?.filter { it.allowChange == true }.orEmpty() + list.orEmpty()
        val total = fees.map { it.driverFee }
            .fold(extraFee) { acc, s -> acc + BigDecimal(if (s.isNullOrEmpty()) "0" else s) }
        return order?.price?.currency + " " + total.setScale(decimalScale, RoundingMode.HALF_UP)
    }

    /** The preview's route follows the order detail: each detail update asks for the route again. */
    val routeEvent get() = cancelEvents

    /**
     * Only one policy wait runs at a time, because showCancelPolicy cancels the earlier job before
     * it starts a new one.
     */
    private var cancelPolicyJob: Job? = null

    /**
     * Closes the given dialog and requests the cancel policy. When it arrives, its text is shown in a
     * new CancelPolicyDialog whose cancel button hands the policy type and text to onCancel; empty
     * text hands them on at once. Returns null, as the given dialog is closed.
     */
    fun showCancelPolicy(dialog: CancelPolicyDialog?, context: Context, onCancel: (Int, String) -> Unit): CancelPolicyDialog? {
        // The order of steps matters. The earlier wait is cancelled and the flow cleared first, so
        // an old pair is not used. The new wait starts before reportLocation sends the request, so
        // a fast answer is not missed.
        dialog?.dismissDialog()
        cancelPolicyJob?.cancel()
        orderCancelFlow.value = null
        cancelPolicyJob = viewModelScope.launch {
            val (policyType, msg) = orderCancelFlow.filterNotNull().first()
            orderCancelFlow.value = null
            if (msg.isEmpty()) {
                onCancel(policyType, msg)
            } else {
                CancelPolicyDialog(context, policyType, msg).apply { policyListener = { onCancel(policyType, msg) } }.show2()
            }
        }
        reportLocation()
        return null
    }

    /** Moves the order on from the slider; false when the GPS or permission check refused it. */
    fun updateArriveDeparture(activity: FragmentActivity): Boolean {
        // Cleared first, so a refusal left over from an earlier attempt is not read as this one's
        // result. A refusal posted later by the distance dialog's dismissal is not seen by this
        // return.
        permissionDenied.value = false
        goToNextState(activity)
        return permissionDenied.value != true
    }

    /**
     * Cancels the wait countdown before the scope ends, so it cannot call back into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        waitTimer?.cancel()
        waitTimer = null
        super.onCleared()
    }

    // View state the navigation page's binding (OrderDetailBinding3) reads by these names.
    @JvmField val isAddressEmpty = MutableLiveData<Boolean>(false)
    @JvmField val errorBarVisibility = MutableLiveData<Boolean>(false)
    @JvmField val waitTimeoutText = MutableLiveData<String>()
    @JvmField val btnText = MutableLiveData<Boolean>(false)
    @JvmField val holdTimeHollowReason = MutableLiveData<String>()
    @JvmField val runMap = MutableLiveData<String>()
    @JvmField val startRouteCost = MutableLiveData<String>()
    @JvmField val eventText = MutableLiveData<String>()
    @JvmField val cancelByClick = MutableLiveData<String>()
    @JvmField val textView40 = MutableLiveData<String>()
    @JvmField val btnToDoValue = MutableLiveData<String>()
    @JvmField val navigationText = MutableLiveData<String>()
    @JvmField val bottomBarType = MutableLiveData<Int>(0)
    @JvmField val isDisconnect = MutableLiveData<Boolean>(false)
    /** The order the trip-complete page watches. */
    @JvmField val orderLiveData = MutableLiveData<DriverOrderBean.Data?>()

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun checkGpsEnabled(activity: FragmentActivity): Boolean {
            val locationManager =
                VellaraDriverHelper.application.getSystemService("location") as LocationManager
            // 判断 GPS 模块是否开启
            if (locationManager.isProviderEnabled("gps")) {
                return true
            }
            // GPS 未开启，弹窗提示
            val builder = DialogParams()
            builder.cancelable = true
            builder.mContext = activity
            val message = activity.getString(R.string.msg_open_gps)
            builder.title = message
            val okListener = LocationSettingsDialogListener(activity, 2)
            builder.message = builder.getContext().getText(R.string.ok)
            builder.positiveListener = okListener
            val cancelListener = DialogClickListener2(9)
            builder.negativeText = builder.getContext().getText(R.string.order_cancel)
            builder.negativeListener = cancelListener
            val dialog = AppDialog(builder.getContext(), 0)
            dialog.binding2 = builder
            dialog.canceledOnTouchOutside = builder.cancelable
            dialog.backKeyBlocked = builder.canceledOnTouchOutside
            dialog.show2()
            return false
        }

        @JvmStatic
        fun nextUiState(state: OrderState2): OrderState2 {
            return when (state) {
                OrderState2.INIT -> OrderState2.GOTO_START_ADDRESS
                OrderState2.GOTO_START_ADDRESS -> OrderState2.WAIT_CUSTOMER
                OrderState2.WAIT_CUSTOMER -> OrderState2.CUSTOMER_PHONE_CHECK
                OrderState2.CUSTOMER_PHONE_CHECK -> OrderState2.GOTO_END_ADDRESS
                OrderState2.GOTO_END_ADDRESS -> OrderState2.BILL_CHECK
                else -> state
            }
        }

        @JvmStatic
        fun isCancellableByPolicy(cancelledWithCharges: Int): Boolean {
            return cancelledWithCharges == CancelPolicyType.TIMEOUT.type
                    || cancelledWithCharges == CancelPolicyType.BEGIN.type
                    || cancelledWithCharges == CancelPolicyType.BEGIN2.type
                    || cancelledWithCharges == CancelPolicyType.THE_ORDER_CANNOT_BE_CANCELLED_1.type
        }
    }
}
