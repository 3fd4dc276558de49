/*
 * Gathers location fixes from the AMap client, or from LocationHolder2 when the map type is
 * GOOGLE, stamps each with a bearing from the rotation-vector sensor, and queues them in
 * mLocationList. A Timer then posts the queued fixes and the current position as a heartbeat, and
 * drops the sent fixes once the server answers with code 200. The heartbeat reply is compared with
 * the order id, state and destination change count held in DriverManager. On a mismatch, the order
 * detail is fetched, and the result may clear the order, report a cancellation, announce a new
 * destination or open the order page. startRecord and startHeartbeat need a logged-in driver, and
 * stopRecord undoes both.
 */
package com.vellara.driver.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.HeartbeatV2Bean
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.CommonModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.AppManager
import com.vellara.driver.util.AppUtils
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DataStoreUtil
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.enums.MapType
import com.vellara.driver.util.PermissionsUtils
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Singleton that receives AMap callbacks itself; the location client is built and bound to this
 * instance once, in init.
 */
class LocationRecordManager private constructor() : AMapLocationListener {
    companion object {
        private const val TAG = "LocationRecordManagerInter"
        /**
         * Upper bound on queued fixes; the heartbeat timer trims the oldest entries above it
         * before each send.
         */
        private const val MAX_RECORD_CNT = 1000
        /**
         * Requested AMap update period in milliseconds, so a fix can arrive about every 3 seconds
         * while recording.
         */
        private const val LOCATION_INTERVAL = 3 * 1000L
        /**
         * Mutable and shared: startHeartbeat overwrites it with the chosen interval, and it is
         * read only when a new heartbeat Timer is scheduled, so a change takes effect only after a
         * reschedule.
         */
        var HEARTBEAT_INTERVAL = 10000L

        /**
         * Synchronized lazy init ensures that concurrent first callers get the same manager and
         * one location client.
         */
        val instance: LocationRecordManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationRecordManager()
        }
    }

    private var mTimerUpdateLocation: Timer? = null
    private var mTimerHeartbeat: Timer? = null
    private var mTimerStateMachine: Timer? = null
    private val mLocationClient: AMapLocationClient
    private val mLocationOption: AMapLocationClientOption
    /**
     * Appended from the location callback, trimmed on the Timer thread and read in a coroutine;
     * the copy-on-write list lets these run without explicit locking.
     */
    internal val mLocationList = CopyOnWriteArrayList<LocationBean>()
    /**
     * Latest accepted fix; set back to null when location permission or GPS is missing.
     */
    var currlocation: MutableStateFlow<LocationBean?> = MutableStateFlow(null)
    /**
     * Guard flag for startHeartbeatLog; while true, further calls are ignored, so callers clear it
     * to force a new schedule.
     */
    var heartBeatStart = false

    /** 定位失败标记 **/
    var isLocationError = false


    /**
     * Heading in degrees within 0 to 360, written by the rotation listener and copied into each
     * new fix.
     */
    private var currBearing = 0f
    private var locationStarted = false

    /**
     * Configures continuous high-accuracy updates every LOCATION_INTERVAL ms, preferring GPS for
     * up to 20 s on the first fix, with cached positions disabled.
     */
    init {

            mLocationClient = AMapLocationClient(VellaraDriverHelper.application)
            mLocationOption = AMapLocationClientOption()
            mLocationOption.isSensorEnable = true
            mLocationOption.interval = LOCATION_INTERVAL
            mLocationOption.gpsFirstTimeout = 20000
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption.isGpsFirst = true
            mLocationOption.isOnceLocation = false
            mLocationOption.isLocationCacheEnable = false
            mLocationOption.isSelfStartServiceEnable = true
            mLocationClient.setLocationListener(this)
            mLocationClient.setLocationOption(mLocationOption)
    }

    /**
     * Does nothing but tear down when the driver is logged out, so recording only runs for a
     * logged-in session.
     */
    fun startRecord() {
        Logger.t(TAG).d("startRecord")
        if (!DriverManager.loginState.value) {
            stopRecord()
            return
        }
        try {
                // Only one provider is started here, but stopRecord stops both, so switching map
                // type between runs leaves nothing running.
                if (VellaraDriverHelper.mapType == MapType.GOOGLE) LocationHolder2.start(VellaraDriverHelper.application) else mLocationClient.startLocation()
                //获取SensorManager负责管理传感器
                val mSensorManager =
                    VellaraDriverHelper.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                //获取方向传感器
                val mOrientationSensor =
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                //参数：第一个坐标系监听器，
                //第二个方向传感器，
                //第三个传感器延迟，一般用UI模式。
                mSensorManager.unregisterListener(mRotationListener)
                // The unregister call just above makes a repeated startRecord leave a single
                // sensor registration instead of stacking listeners.
                mSensorManager.registerListener(
                    mRotationListener,
                    mOrientationSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
        } catch (e: Exception) {
            // A failure to start location or the sensor is only logged; the caller is not told,
            // and heartbeats can still run with an empty queue.
            Logger.d("startRecord exception ")
        }
    }

    /**
     * Keeps the heartbeat period in step with DriverManager: while currentOrderId is 0 or less,
     * reportInterval is used, otherwise refreshInterval. Example: no order and reportInterval
     * 30000 gives a 30000 ms period.
     */
    fun startHeartbeat() {
        appGlobalScope.launchCatch(context = Dispatchers.Main) {
            combine(
                DriverManager.currentOrderId,
                DriverManager.refreshInterval,
                DriverManager.reportInterval
            ) { a, b, c ->
                    return@combine if (a <= 0) {
                        c
                    } else {
                        b
                    }
                }.collect {
                    // Reschedules only when no timer is running or the period changed; clearing
                    // heartBeatStart lets startHeartbeatLog pass its own guard.
                    if (!heartBeatStart || HEARTBEAT_INTERVAL != it) {
                        heartBeatStart = false
                        HEARTBEAT_INTERVAL = it
                        startHeartbeatLog()
                    }
                }
        }
    }

    /**
     * Replaces any previous heartbeat timer with one that fires immediately and then every
     * HEARTBEAT_INTERVAL ms (fixed delay), provided the driver is logged in.
     */
    internal fun startHeartbeatLog() {
        if (!DriverManager.loginState.value) {
            return
        }
        if (heartBeatStart) {
            return
        }
        heartBeatStart = true
        mTimerHeartbeat?.cancel()
        mTimerHeartbeat?.purge()
        mTimerHeartbeat = Timer()
        mTimerHeartbeat?.schedule(object : TimerTask() {
            override fun run() {
                // Keeps only the newest MAX_RECORD_CNT fixes: with 1005 queued, subList(0, 5)
                // selects the five oldest for removal.
                if (mLocationList.size > MAX_RECORD_CNT) {
                    mLocationList.removeAll(mLocationList.subList(0, mLocationList.size - MAX_RECORD_CNT).toSet())
                }
                // heartbeatLog only launches a coroutine, so the network call does not block the
                // Timer thread before the failed-recording retry runs.
                heartbeatLog()
                //尝试重传
                AudioRecordManager.instance.tryUploadFailRecord()
            }
        }, 0L, HEARTBEAT_INTERVAL)
    }

    /**
     * Builds and posts one heartbeat, then feeds the reply into order handling and relay handling.
     */
    fun heartbeatLog() {
        appGlobalScope.launchCatch {
            // Snapshot taken before the request, so fixes that arrive while it is in flight stay
            // queued; only this snapshot is removed on success.
            val tempList = mLocationList.slice(0 until mLocationList.size)
            // On a StateFlow this returns the current value at once, which may be null before the
            // first accepted fix.
            val location = currlocation.firstOrNull()
            val params = mutableMapOf<String, Any>()
            params["locationList"] = tempList
            params["appRunningStatus"] = if (DriverManager.appInBackground.first()) 0 else 1
            // Empty strings stand in for bearing and coordinates when there is no current fix.
            params["bearing"] = location?.bearing ?: ""
            params["currentOrderId"] = DriverManager.currentOrderId.first()
            params["deviceId"] = DriverManager.deviceId.value
            params["driverId"] = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
            // Current epoch milliseconds serve as the heartbeat id, so two beats in the same
            // millisecond share an id.
            params["heartbeatId"] = System.currentTimeMillis()
            params["longitude"] = location?.longitude ?: ""
            params["latitude"] = location?.latitude ?: ""
            //位置权限
            params["positionStatus"] = if (haveFullLocationPermission()) 1 else 0
            //录音权限
            params["recordStatus"] =
                if (PermissionsUtils.checkPermissionsRecordAudio()) 1 else 0
            Logger.t(TAG).d("heartbeatLog params: $params")
            CommonModel.instance.heartbeatLog(params, object :
                ResponseCallback<HeartbeatV2Bean>(null) {
                override fun onSuccess(result: HeartbeatV2Bean) {
                    Logger.t(TAG).d("heartbeatLog onSuccess $result")
                    // Any other code leaves the queue untouched, so those fixes are resent with
                    // the next heartbeat.
                    if (result.code == 200) {
                        mLocationList.removeAll(tempList.toSet())
                        DriverManager.driverWorkStatus.value = (result.data?.workStatus ?: false)
                        try {
                            val orderId = result.data?.orderId ?: 0L
                            // Must run before the tryEmit calls below, because it compares the
                            // reply with the previously stored order id, state and change count.
                            judgmentOrderWithHeartbeatLog(orderId, result.data?.status ?: "", result.data?.destinationChangeCount?: 0)
                            DriverManager.currentOrderState.tryEmit(result.data?.status ?: "")
                            DriverManager.currentOrderId.tryEmit(orderId)
                            DriverManager.currentOrderDestinationChangeCount.tryEmit(result.data?.destinationChangeCount ?: 0)
                            // Relay data is forwarded on every successful heartbeat, including
                            // relayOrderId 0 when the reply has none.
                            handleRelay(
                                result.data?.relayOrderId ?: 0L,
                                result.data?.relayPassengerPhone
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.t(TAG).d("heartbeatLog Exception ${e.message}")
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    Logger.t(TAG).d("heartbeatLog onFailed $msg")
                }
            })
        }

    }

    /**
     * Announces a destination change and reopens the order page in mode 1, but only when the order
     * reports at least one change.
     */
    internal fun handleChangeDestination(orderDetail: DriverOrderBean.Data) {
        if ((orderDetail.modifyDestinationModel?.destinationChangeCount ?: 0) > 0) {
            TtsUtils.speakDestinationChanged()
            startProcessPage(orderDetail, 1)
        }
    }

    /**
     * Speaks the relay announcement once per relay order: the id must be positive and differ from
     * both the last value replayed by DriverManager.relayOrderId and the value persisted under
     * "relayOrderId". Persisting it stops an already announced id from being spoken again after a
     * restart.
     */
    internal fun handleRelay(relayOrderId: Long,relayPassengerPhone: String?) {
        GlobalScope.launchCatch {
            val tag = "relayOrderId"
            val lastRelayOrderId = DataStoreUtil.getLong(VellaraDriverHelper.application, tag, 0L).first()
            if (relayOrderId > 0 && DriverManager.relayOrderId.replayCache.lastOrNull() != relayOrderId
                && (lastRelayOrderId == null || relayOrderId != lastRelayOrderId)
            ) {
                TtsUtils.speakRelayOrderReceived()
            }
            // Emitted and persisted unconditionally, so a 0 from the server clears the stored
            // relay id.
            DriverManager.relayOrderId.tryEmit(relayOrderId)
            DataStoreUtil.setLong(VellaraDriverHelper.application, tag, relayOrderId)
            DriverManager.relayPassengerPhone.tryEmit(relayPassengerPhone)
        }
    }

    /**
     * Skipped while DriverManager.orderStatusPushing is set, so push updates are not overridden by
     * heartbeat data.
     */
    internal fun judgmentOrderWithHeartbeatLog(orderId: Long, orderStatue: String, destinationChangeCount: Int) {
        val placeOrderSuccessOrderId = DriverManager.currentOrderId.value
        val placeOrderSuccessOrderState = DriverManager.currentOrderState.value
        val placeOrderSuccessOrderDestinationChangeCount = DriverManager.currentOrderDestinationChangeCount.value
        if (DriverManager.orderStatusPushing) {
            return
        }
        // Refetches when the id or state differs, or when a positive change count differs.
        // Example: stored count 1 and heartbeat count 2 triggers a fetch, while a heartbeat count
        // of 0 never does.
        if (placeOrderSuccessOrderId != orderId
            || orderStatue != placeOrderSuccessOrderState
            || (destinationChangeCount > 0 && destinationChangeCount != placeOrderSuccessOrderDestinationChangeCount)
        ) {
            getOrderDetail(orderId, placeOrderSuccessOrderId, placeOrderSuccessOrderDestinationChangeCount)
        }
    }

    /***
     * 获取司机订单详情
     * @param orderId 订单id
     * */
    private fun getOrderDetail(orderId: Long, placeOrderSuccessOrderId: Long, currentOrderDestinationChangeCount: Int) {
        val param = LinkedHashMap<String, String>()
        // The locally held order id wins when positive; the heartbeat id is used only when no
        // order is held.
        val tempOrderId = if (placeOrderSuccessOrderId > 0) {
            placeOrderSuccessOrderId
        } else {
            orderId
        }
        param["driverOrderId"] = tempOrderId.toString()
        Logger.t(TAG).d("getOrderDetail params $param")
        BusinessModel.instance.getOrderDetail(param, object : ResponseCallback<DriverOrderBean>(null) {
            override fun onSuccess(result: DriverOrderBean) {
                Logger.t(TAG).d("getOrderDetail success $result")
                if (result.code == 200) {
                    // No detail for the requested order: if both ids are positive and differ, the
                    // held order is treated as gone and the app returns home; otherwise the held
                    // id is restored and the state cleared.
                    if (result.data == null) {
                        if (placeOrderSuccessOrderId > 0 && orderId > 0
                            && placeOrderSuccessOrderId != orderId
                        ) {
                            val topActivity = AppManager.instance.getTopActivity()
                            topActivity?.let {
                                CommonHelper.gotoHome(it)
                            }
                            DriverManager.currentOrderId.tryEmit(0)
                            DriverManager.currentOrderState.tryEmit("")
                            return
                        }
                        DriverManager.currentOrderId.tryEmit(placeOrderSuccessOrderId)
                        DriverManager.currentOrderState.tryEmit("")
                        return
                    }
                    val destinationChangeCount = result.data!!.modifyDestinationModel?.destinationChangeCount ?: 0
                    //取消
                    val flag = CommonHelper.judgmentOrderCancelState(result.data!!.orderStatus)
                    if (flag) {
                        // On the relay completion page the cancellation goes to
                        // relayOrderCancelStatus and the persisted relay id is removed; elsewhere
                        // it goes to targetDeviceOrderStatus.
                        if(DriverManager.isRelayOrderCompletePage()){
                            DriverManager.relayOrderCancelStatus.tryEmit(result.data!!.orderStatus)
                            appGlobalScope.launchCatch {
                                DataStoreUtil.removeLong(VellaraDriverHelper.application,"relayOrderId")
                            }
                        }else{
                            DriverManager.targetDeviceOrderStatus.tryEmit(result.data!!.orderStatus)
                        }
                        DriverManager.currentOrderId.tryEmit(0)
                        DriverManager.currentOrderDestinationChangeCount.tryEmit(0)

                        AliHelper.logv(
                            "heartbeatLog",
                            TAG,
                            "orderId:${DriverManager.currentOrderId.value} isCancel：${flag}==>orderDetail：${result.data}"
                        )
                    } else if (destinationChangeCount > 0 && currentOrderDestinationChangeCount != destinationChangeCount
                        && OrderState.create(result.data!!.orderStatus) == OrderState.DRIVING) {
                        handleChangeDestination(result.data!!)
                        AliHelper.logv(
                            "heartbeatLog",
                            TAG,
                            "orderId:${DriverManager.currentOrderId.value} destinationChangeCount：修改了目的地==>orderDetail：${result.data}"
                        )
                    } else {
                        //普通订单
                        AliHelper.logv(
                            "heartbeatLog",
                            TAG,
                            "orderId:${DriverManager.currentOrderId.value} initOrdinaryOrder：新订单==>orderDetail：${result.data}"
                        )
                        // Any remaining state falls through here, where initOrdinaryOrder filters
                        // it further.
                        initOrdinaryOrder(result.data!!)
                    }
                }
            }

            override fun onFailed(msg: String) {
                // A failed lookup is treated like a missing detail, with the same return-home or
                // restore-the-held-id rule.
                if (placeOrderSuccessOrderId > 0 && orderId > 0 && placeOrderSuccessOrderId != orderId) {
                    val topActivity = AppManager.instance.getTopActivity()
                    topActivity?.let {
                        CommonHelper.gotoHome(it)
                    }
                    DriverManager.currentOrderId.tryEmit(0)
                    DriverManager.currentOrderState.tryEmit("")
                    return
                }
                DriverManager.currentOrderId.tryEmit(placeOrderSuccessOrderId)
                DriverManager.currentOrderState.tryEmit("")
            }
        })
    }

    /**
     * Acts only on real-time ORDINARY_VEHICL orders, and only while DriverManager holds a positive
     * order id.
     */
    internal fun initOrdinaryOrder(orderDetail: DriverOrderBean.Data) {
        val timeType = orderDetail.timeType
        val businessType = orderDetail.businessType
        val orderState = OrderState.create(orderDetail.orderStatus)
        //实时订单、网约车
        if (timeType == OrderTimeType.REALTIME.type
            && businessType == BusinessType.ORDINARY_VEHICL.type) {
            val du = DriverManager.currentOrderId.value
            if (du <= 0L) {
                return
            }
            DriverServiceManager.instance.updateFloatingWindow(DriverManager.driverWorkStatus.value, du, false)
            val timeDiffCurrent = DateUtils.getTimeDiffMillis(orderDetail.dispatchedTime ?: "")
            //首次时出发播报
            if (orderState == OrderState.SET_OUT && timeDiffCurrent < DriverManager.refreshInterval.value * 2) {
                TtsUtils.speakOrderReceived()
            }
            startProcessPage(orderDetail)
        }
    }

    /**
     * Opens the order page only when there is a top activity and fine, coarse and background
     * location are all granted. The type argument is passed through: 0 by default, 1 for a
     * destination change.
     */
    private fun startProcessPage(orderDetail: DriverOrderBean.Data, type: Int = 0) {
        val timeType = orderDetail.timeType
        val orderState = OrderState.create(orderDetail.orderStatus)
        AppManager.instance.getTopActivity()?.let {
            if (!XXPermissions.isGranted(it, Permission.ACCESS_FINE_LOCATION
                    , Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
                return
            }
            // Other activities are finished before the state is checked, so this also happens for
            // states that open no page.
            AppManager.instance.finishActivityNotProcess()
            when (orderState) {
                OrderState.CONFIRM -> {
                    // CONFIRM orders open the page only when real-time; other handled states open
                    // it regardless of time type.
                    if (timeType == OrderTimeType.REALTIME.type) {
                        CommonHelper2.openOrderDetail(it, orderDetail, "native", type)
                    }
                }
                OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                    CommonHelper2.openOrderDetail(it, orderDetail, "native", type)
                }
                else -> {

                }
            }
            AliHelper.logv(
                "heartbeatLog",
                "ProcessOrderActivity",
                "startProcessPage：timeType==>${timeType}orderState==>${orderState}"
            )
        }
    }

    /**
     * Tears down everything that startRecord and startHeartbeatLog set up. Queued fixes are
     * discarded unsent, and clearing heartBeatStart lets a later start schedule a fresh timer.
     */
    fun stopRecord() {
        Logger.t(TAG).i("stopRecord")
        mTimerUpdateLocation?.cancel()
        mTimerUpdateLocation?.purge()
        mTimerUpdateLocation = null
        heartBeatStart = false
        mTimerHeartbeat?.cancel()
        mTimerHeartbeat?.purge()
        mTimerHeartbeat = null
        mTimerStateMachine?.cancel()
        mTimerStateMachine?.purge()
        mTimerStateMachine = null
        mLocationClient.stopLocation()
        LocationHolder2.stop()
        mLocationList.clear()
        val mSensorManager =
            VellaraDriverHelper.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //释放
        mSensorManager.unregisterListener(mRotationListener)
    }

    /**
     * Turns rotation-vector readings into a compass heading stored in currBearing.
     */
    private val mRotationListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            //可以得到传感器实时测量出来的变化值
            val matrix = FloatArray(9)
            SensorManager.getRotationMatrixFromVector(matrix, event.values)
            val values = FloatArray(3)
            SensorManager.getOrientation(matrix, values)
            // getOrientation gives azimuth in radians from -π to π; after conversion, negatives
            // are shifted up, so -90° becomes 270°.
            currBearing = Math.toDegrees(values[0].toDouble()).toFloat()
            if (currBearing < 0) {
                currBearing += 360
            }
        }
    }

    /**
     * Turns each AMap callback into a queued LocationBean, or flags an error, and clears location
     * state when permission or GPS is missing.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Logger.t(TAG).d("onLocationChanged-------$amapLocation")
        val havePermission = haveFullLocationPermission()
        if (amapLocation != null) {
            // A fix is accepted only when AMap reports error code 0 and GPS plus location
            // permission are available.
            if ((amapLocation.errorCode == 0) && havePermission) {
                isLocationError = false
                val locationBean = LocationBean()
                // Coordinates, bearing and speed are stored as strings, as the heartbeat payload
                // sends them.
                locationBean.latitude = amapLocation.latitude.toString()
                locationBean.longitude = amapLocation.longitude.toString()
                locationBean.bearing = currBearing.toString()
                locationBean.speed = amapLocation.speed.toString()
                // The time is when the callback ran on the device, not the fix time reported by
                // AMap.
                locationBean.time = System.currentTimeMillis()
                currlocation.value = locationBean
                DriverManager.latestLocation.value = locationBean
                mLocationList.add(locationBean)
                // The heartbeat (HeartbeatSender) sends the fixes queued here.
                DriverManager.callbackQueue.add(locationBean)
            } else {
                // The flag stays set until the next accepted fix clears it.
                isLocationError = true
                Logger.t(TAG).d("onLocationChanged-------AmapError location Error, ErrCode:"
                                + amapLocation.errorCode + ",errInfo:" + amapLocation.errorInfo)
            }
        }
        // This runs even for a null callback, so losing permission or GPS empties the queue and
        // the current location on the next update.
        if (!havePermission) {
            Logger.t(TAG).d("onLocationChanged-------haveFullLocationPermission")
            mLocationList.clear()
            currlocation.value = null
        }
    }

    /**
     * Reports the locationStarted field, which this class's own start and stop methods never
     * change.
     */
    fun isStarted(): Boolean {
        return locationStarted
    }

    /**
     * Requires both GPS enabled and location permission granted; either alone counts as missing.
     */
    fun haveFullLocationPermission(): Boolean {
        //位置权限
        return AppUtils.isGpsEnabled() && PermissionsUtils.isGrantedLocation()
    }

}
