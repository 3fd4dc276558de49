package com.vellara.driver.model

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.util.Log
import com.vellara.driver.util.tts.ExoPlayerUtil
import com.google.gson.Gson
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.GoogleRoutesResponse
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.bean.UserModelBean
import com.vellara.driver.service.OrderStatusTracker
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.StringMappedFlow
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.MappedStringFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The object keeps the Application in a static field. That lives as long as the process, so the
 * lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object DriverManager {


    val callbackQueue = ConcurrentLinkedQueue<LocationBean>()
    /**
     * Must be assigned before loadStoredState() or loadSettings() runs, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    val deviceId = MutableStateFlow("")
    val latestLocation = MutableStateFlow<LocationBean?>(null)
    /**
     * Declared var because loadStoredState() and loadSettings() replace these flow objects.
     * Anything that collected the earlier instance never sees the loaded values, so read them
     * after loading.
     */
    var loginState = MutableStateFlow(false)
    // Login-state changes after the current value: a logout closes the screens that are open.
    val loginStateFlow get() = loginState.drop(1)
    @JvmField var servicePhone = MutableStateFlow("")

    var areaCode = MutableStateFlow<String?>(null)
    var phoneNumber = MutableStateFlow<String?>(null)
    var token = MutableStateFlow<String?>(null)
    var driverInfo = MutableStateFlow<LoginBean.DriverInfo?>(null)
    /**
     * "00:00" to "23:59" covers the whole day. clearState() and loadSettings() fall back to the
     * same pair.
     */
    var serviceStartTime = MutableStateFlow("00:00")
    var serviceEndTime = MutableStateFlow("23:59")
    val locationText = MutableStateFlow("")
    val eventFlow = MutableSharedFlow<ResponseBean>()
    @JvmField val isPhoneVerified = MutableStateFlow(false)
    val isInBackground = MutableStateFlow(false)
    @JvmField val isLocked = MutableStateFlow(false)
    var userModel = MutableStateFlow<UserModelBean.Data?>(null)
    val pendingOrderState = MutableStateFlow<com.vellara.driver.bean.UserInfoBean.Data?>(null)
    val isAvailable = MutableStateFlow(true)
    // The name the order screens read it under: real-time business (taxi or ordinary vehicle).
    val isDriverRealTimeBusinessType get() = isAvailable
    @JvmField val vehicleNumber = MutableStateFlow("")
    @JvmField val elapsedTime = MutableStateFlow(0L)
    @JvmField val orderCount = MutableStateFlow(0)
    val startTimestamp = MutableStateFlow(0L)
    val endTimestamp = MutableStateFlow(0L)
    val currentTripState = MutableStateFlow<String?>(null)
    var selectedPort: PortResponseBean.PortBean? = null
    val navigationState = MutableStateFlow<String?>(null)
    @JvmField var isBoundToPort = false
    val isBusy = MutableStateFlow(false)
    val refreshInterval = MutableStateFlow(10000L)
    val reportInterval = MutableStateFlow(10000L)
    private val cacheMap = ConcurrentHashMap<String, Any>()
    val currentRoute = MutableStateFlow<MutableList<com.vellara.driver.bean.VehicleTypeBean>?>(null)
    // The heartbeat's order state (vehicleNumber), under the name the order screens read it.
    val currentOrderState get() = vehicleNumber
    var currentOrder: DriverOrderBean.Data? = null
    var isPaused = false
    /**
     * With replay = 1 the last tick is kept for late collectors, and tryEmit(0) in clearState()
     * can store it without suspending.
     */
    val tickFlow = MutableSharedFlow<Long>(replay = 1)

    val pendingOrder = MutableStateFlow<DriverOrderBean.Data?>(null)
    val cityDistricts = MutableStateFlow<List<com.vellara.driver.bean.DistrictBean>?>(null)
    var isOnline = false

    var isRegistered = false
    // Set once a version check got an answer; silent checks are skipped after that.
    var versionChecked = false
    val lastLocation = MutableStateFlow<com.vellara.driver.bean.VellaraLatLng?>(null)
    var pendingIds: Set<com.vellara.driver.bean.DistrictBean>? = null
    var isRefreshing = false
    var isSyncing = false
    val pendingCount = MutableStateFlow<Int>(0)

    var lastOrder: DriverOrderBean.Data? = null
    // The relay order as its detail last moved it forward (state, dispatch time); null before any.
    var relayOrder: DriverOrderBean.Data? = null
    @JvmField val isInitialized = MutableStateFlow(false)
    // Id of the order being served (elapsedTime, 0 = none) and how often its destination was
    // changed (orderCount), under the names other screens and the heartbeat read them.
    val currentOrderId get() = elapsedTime
    val currentOrderDestinationChangeCount get() = orderCount
    // Whether the driver is listening for orders, as the heartbeat reports it.
    val driverWorkStatus = MutableStateFlow(false)
    val appInBackground = MutableStateFlow(false)
    val isRouteLoaded = MutableStateFlow(false)
    // The name the home reads it under: a cancel's answer said the driver cancelled too often (5001).
    val isShowMoreOneCancelDialog get() = isRouteLoaded
    // Unread message count reported by the heartbeat.
    val unreadMsgCount = MutableStateFlow(0)
    // True while an order status push is being handled; the heartbeat then skips its detail fetch.
    var orderStatusPushing = false
    // Order status of a relay order cancelled while its complete page is showing.
    val relayOrderCancelStatus = MutableStateFlow<String?>(null)
    // Status of the current order when the server reports it cancelled elsewhere.
    val targetDeviceOrderStatus = MutableStateFlow<String?>(null)
    // Relay order reported by the heartbeat (0 = none) and its passenger phone; the last value is
    // replayed to new collectors.
    val relayOrderId = MutableSharedFlow<Long>(replay = 1)
    val relayPassengerPhone = MutableSharedFlow<String?>(replay = 1)
    private var relayOrderCompletePage = false
    // City of the driver as the user info reports it.
    val driverCityId = MutableStateFlow<String?>(null)
    // Order-taking preferences shown on the model setting page.
    val isAcceptLowerModelRealTimeOrder = MutableStateFlow(false)
    val isAcceptLowerModelAppointmentOrder = MutableStateFlow(false)
    val isAcceptFixedPriceRealTimeOrder = MutableStateFlow(false)
    val isAcceptFixedPriceAppointmentOrder = MutableStateFlow(false)
    val isReminderNewSnatchableOrder = MutableStateFlow(false)

    fun isRelayOrderCompletePage() = relayOrderCompletePage

    fun setRelayOrderCompletePage(value: Boolean) {
        relayOrderCompletePage = value
    }

    /**
     * Called once from VellaraDriverHelper.init: keeps the Application, loads the stored state and
     * settings, then persists every later change of the stored fields.
     */
    fun init(application: Application) {
        this.application = application
        // The stored state is read before the first screen, which shows login or home by it.
        runBlocking(Dispatchers.IO) {
            loadStoredState()
            loadSettings()
        }
        CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
            launch { SkipFirstFlowCollector1() }
            launch { SkipFirstFlowCollector2() }
            launch { SkipFirstFlowCollector3() }
            launch { SkipFirstFlowCollector4() }
            launch { SkipFirstFlowCollector5() }
            launch { SkipFirstFlowCollector6() }
            launch { SkipFirstFlowCollector7() }
            launch { SkipFirstFlowCollector8() }
            launch { SkipFirstFlowCollector9() }
        }
    }

    /**
     * Each key is read once with first(), so this is a snapshot, not a live binding. Missing
     * string keys load as "", not null.
     */
    suspend fun loadStoredState() {
        loginState = MutableStateFlow(
            StringMappedFlow(DataStoreProvider.getDataStore(application).data, "loginState").first() as Boolean
        )
        Log.d("DriverManager", "load loginState ${loginState.value}")


        servicePhone = MutableStateFlow(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "servicePhone", "").first() as String
        )
        Log.d("DriverManager", "load areaCode ${areaCode.value}")

        areaCode = MutableStateFlow<String?>(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "areaCode", "").first() as String
        )
        Log.d("DriverManager", "load areaCode ${areaCode.value}")

        phoneNumber = MutableStateFlow<String?>(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "phoneNumber", "").first() as String
        )
        Log.d("DriverManager", "load phoneNumber ${phoneNumber.value}")

        token = MutableStateFlow<String?>(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "token", "").first() as String
        )
        Log.d("DriverManager", "load token")

        // An empty stored string makes Gson return null. Malformed JSON throws and is caught, so
        // driverInfo ends up null in both cases.
        try {

            val info = MappedStringFlow(DataStoreProvider.getDataStore(application).data, "driverInfo", "")
                .first() as String
            driverInfo = MutableStateFlow<LoginBean.DriverInfo?>(
                Gson().fromJson(info, LoginBean.DriverInfo::class.java)
            )
            Log.d("DriverManager", "load driverInfo ${driverInfo.value}")
        } catch (ex: Exception) {
            driverInfo = MutableStateFlow<LoginBean.DriverInfo?>(null)
            Log.d("DriverManager", "json parse error")
        }

    }

    /**
     * Resets in-memory state only. isAvailable becomes false here even though it starts as true.
     */
    @JvmStatic
    fun clearState() {
        loginState.value = false
        servicePhone.value = ""
        areaCode.value = null
        phoneNumber.value = null
        token.value = null
        driverInfo.value = null
        serviceStartTime.value = "00:00"
        serviceEndTime.value = "23:59"
        isPhoneVerified.value = false
        isPhoneVerified.value = false
        isLocked.value = false
        userModel.value = null
        pendingOrderState.value = null
        isAvailable.value = false
        vehicleNumber.value = ""
        elapsedTime.value = 0L
        orderCount.value = 0
        startTimestamp.value = 0L
        endTimestamp.value = 0L
        currentTripState.value = null
        servicePhone.value = ""
        selectedPort = null
        isBoundToPort = false
        currentRoute.value = null
        isPaused = false
        tickFlow.tryEmit(0)
        navigationState.value = null
        pendingOrder.value = null
        isOnline = false
        lastLocation.value = null
        cityDistricts.value = null
        isSyncing = false
        pendingCount.value = 0
        lastOrder = null

        // Services and the player are torn down after the flows are reset. The timer reference is
        // nulled so a later caller does not cancel it again.
        ServiceManager.stopAllServices()
        ServiceManager.floatingTimer?.cancel()
        ServiceManager.floatingTimer = null
        // The heartbeat stops with them: without a login the server answers it with 600, which logs out again.
        (OrderStatusTracker.lazyInstance.value as OrderStatusTracker).stop()
        ExoPlayerUtil.stopPlay()
        // Blocks the calling thread until ApplicationSetupTask() returns.
        runBlocking {
            runApplicationSetupTask()
        }
    }

    /**
     * The first two values are one-time reads. The three launches below keep collecting DataStore
     * changes on the global IO scope and never finish, so each call adds another set of
     * collectors.
     */
    suspend fun loadSettings() {
        serviceStartTime = MutableStateFlow(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "serviceStartTime", "00:00")
                .first() as String
        )
        Log.d("DriverManager", "load serviceStartTime ${serviceStartTime.value}")
        serviceEndTime = MutableStateFlow(
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "serviceEndTime", "23:59")
                .first() as String
        )
        Log.d("DriverManager", "load serviceEndTime ${serviceEndTime.value}")
        try {
            val config = MappedStringFlow(DataStoreProvider.getDataStore(application).data, "userModelConfig", "")
                .first() as String
            userModel = MutableStateFlow<UserModelBean.Data?>(
                Gson().fromJson(config, UserModelBean.Data::class.java)
            )
            Log.d("DriverManager", "load userModelConfig ${userModel.value}")
        } catch (ex: Exception) {

            userModel = MutableStateFlow<UserModelBean.Data?>(null)
            Log.d("DriverManager", "json parse error")
        }

        CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "pendingOrder", "").collect {
                val order = if (it is String) {
                    it
                } else {
                    ""
                }
                // An absent or non-String value becomes "". Gson then returns null, which clears
                // pendingOrder.
                pendingOrder.value = Gson().fromJson(order, DriverOrderBean.Data::class.java)
                Log.d("DriverManager", "load pendingOrder ${pendingOrder.value}")
            }
        }
        CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
            // Read once: nothing stores this key, and later store writes would undo what the user info sets.
            StringMappedFlow(DataStoreProvider.getDataStore(application).data, "isAvailable").take(1).collect {
                isAvailable.value = it as Boolean
                Log.d("DriverManager", "load isAvailable ${isAvailable.value}")
            }
        }
        CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
            MappedStringFlow(DataStoreProvider.getDataStore(application).data, "vehicleNumber", "").collect {
                vehicleNumber.value = it as String
                Log.d("DriverManager", "load vehicleNumber ${vehicleNumber.value}")
            }
        }
    }

}
