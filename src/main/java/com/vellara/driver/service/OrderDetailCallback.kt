/*
 * Handles the order-detail response fetched for orderId and decides how the app reacts. On a
 * failure or empty data it clears the vehicle number. It then either keeps orderId as elapsedTime
 * or, if the order changed from a previous positive id, closes other activities and resets
 * elapsedTime to 0. A cancelled order resets elapsedTime and orderCount and, depending on
 * DriverManager.isOnline, either clears the stored relay id or stops audio recording. Otherwise it
 * opens the process page for a realtime ordinary or taxi order, or announces a changed destination
 * and opens the page with flag 1.
 */
package com.vellara.driver.service

import android.content.Intent
import android.util.Log
import com.vellara.driver.util.tts.ExoPlayerUtil
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import java.util.Locale
import app.log.LogUtil
import app.network.BaseObserver

/**
 * destinationChangeCount is compared with the count in the response to tell a new destination
 * change from one already seen.
 */
class OrderDetailCallback(
    private val orderId: Long,
    private val previousOrderId: Long,
    private val destinationChangeCount: Int,
    private val orderStateHandler: OrderStatusTracker
) : BaseObserver<DriverOrderBean>(null) {
    override fun onFailed(message: String) {
        // An order switch needs both ids to be positive and different. For example, previous 5 and
        // new 7 closes other activities and emits 0, while previous 0 and new 7 emits 7.
        if (orderId > 0 && previousOrderId > 0 && orderId != previousOrderId) {
            if (CommonHelper.getActivityTracker().topActivity != null) {
                CommonHelper.getActivityTracker().finishOtherActivities()
            }
            DriverManager.elapsedTime.tryEmit(0L)
            DriverManager.vehicleNumber.tryEmit("")
        } else {
            DriverManager.elapsedTime.tryEmit(orderId)
            DriverManager.vehicleNumber.tryEmit("")
        }
    }

    override fun onSuccess(result: DriverOrderBean) {
        LogUtil.setTag("LocationRecordManagerInter").log(3, "getOrderDetail success $result")
        if (result.code == 200) {
            val detail = result.data
            // A 200 response without data is treated like a failure.
            if (detail == null) {
                if (orderId > 0 && previousOrderId > 0 && orderId != previousOrderId) {
                    if (CommonHelper.getActivityTracker().topActivity != null) {
                        CommonHelper.getActivityTracker().finishOtherActivities()
                    }
                    DriverManager.elapsedTime.tryEmit(0L)
                    DriverManager.vehicleNumber.tryEmit("")
                } else {
                    DriverManager.elapsedTime.tryEmit(orderId)
                    DriverManager.vehicleNumber.tryEmit("")
                }
            } else {
                // With no modify-destination model the count is 0, which sends a non-cancelled
                // order down the ordinary branch.
                val changeCount: Int = detail.modifyDestinationModel?.destinationChangeCount ?: 0
                val isCancel = result.data!!.orderStatus.let {
                    when (OrderState.create(it)) {
                        OrderState.CANCEL_BY_DRIVER, OrderState.CANCEL_BY_CS, OrderState.CANCEL_BY_USER -> true
                        else -> false
                    }
                }
                if (isCancel) {
                    // Online, the cancel status goes to navigationState and the stored relay id is
                    // cleared. Offline, it goes to currentTripState and the recording timer and
                    // service are stopped.
                    if (DriverManager.isOnline) {
                        DriverManager.navigationState.tryEmit(result.data!!.orderStatus)
                        CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope()) {
                            clearRelayOrderJob()
                        }
                    } else {
                        DriverManager.currentTripState.tryEmit(result.data!!.orderStatus)
                        // Failures while stopping the recording are caught, so the elapsedTime and
                        // orderCount resets below still run.
                        try {
                            AudioRecordManager.countDownTimer?.cancel()
                            AudioRecordManager.countDownTimer = null
                            val intent = Intent(VellaraDriverHelper.application, AudioRecordService::class.java)
                            VellaraDriverHelper.application.stopService(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    DriverManager.elapsedTime.tryEmit(0L)
                    DriverManager.orderCount.tryEmit(0)
                    LogHelper.logInfo(
                        "heartbeatLog",
                        "LocationRecordManagerInter",
                        "orderId:" + DriverManager.elapsedTime.value + " isCancel：" + isCancel + "==>orderDetail：" + result.data
                    )
                } else if (changeCount <= 0 || destinationChangeCount == changeCount || OrderState.create(
                        result.data!!.orderStatus
                    ) !== OrderState.DRIVING
                ) {
                    LogHelper.logInfo(
                        "heartbeatLog",
                        "LocationRecordManagerInter",
                        "orderId:" + DriverManager.elapsedTime.value + " initOrdinaryOrder：新订单==>orderDetail：" + result.data
                    )
                    val data = result.data!!
                    val timeType = data.timeType
                    val businessType = data.businessType
                    val state = OrderState.create(data.orderStatus)
                    // Only realtime ordinary or taxi orders get further handling here; other types
                    // are only logged.
                    if (timeType == OrderTimeType.REALTIME.type && (businessType == BusinessType.ORDINARY_VEHICL.type ||
                                businessType == BusinessType.TAXI.type)
                    ) {
                        // The order id comes from elapsedTime, which this branch does not set, and
                        // nothing further happens when it is 0 or less.
                        val currentOrderId = DriverManager.elapsedTime.value
                        if (currentOrderId > 0) {
                            ServiceManager.updateDriverState(currentOrderId, DriverManager.isLocked.value, false)
                            val diffTime = DateUtils.getTimeDiffMillis(data.dispatchedTime ?: "")
                            // The threshold is three order-heartbeat intervals (refreshInterval, ms), e.g.
                            // 30000 for 10000.
                            val offTime = DriverManager.refreshInterval.value * 3
                            LogUtil.setTag("LocationRecordManagerInter").log(
                                3,
                                "initOrdinaryOrder:orderId:" + currentOrderId + " orderStatus:" + state + " diffTime:" + diffTime +
                                        "offTime:" + offTime + " 时间满足：" + (diffTime < offTime)
                            )
                            // The order-received clip plays only for a SET_OUT order dispatched
                            // within the threshold; the page still opens either way.
                            if (state == OrderState.SET_OUT && diffTime < offTime) {
                                val builder = StringBuilder("https://audio.example/recording/cn/OrderReceived-")
                                val language = Locale.getDefault().toLanguageTag()
                                Log.d("getSystemLanguage", "language：$language")
                                // Tags containing Hans, or exactly zh-CN, get the zh clip; every
                                // other locale gets zh-TW, so en-US also gets zh-TW.
                                val res = if (!language.contains("Hans") && language != "zh-CN") "zh-TW" else "zh"
                                Log.d("getSystemLanguage", "res：$res")
                                val urls = arrayOf(builder.append(res).append(".mp3").toString())
                                // check throws IllegalStateException when the player is not
                                // initialized, which ends this handler before startProcessPage is
                                // reached.
                                check(ExoPlayerUtil.isInitialized) { "ExoPlayerUtil is not initialized" }
                                CoroutineHelper.runOnMainThread { ExoPlayerUtil.startPlayer(*urls) }
                            }
                            // Flag 0 opens the page for a new order, and flag 1 in the destination
                            // branch opens it for a changed destination.
                            OrderStatusTracker.startProcessPage(data, 0)
                        }
                    }
                } else {
                    // newCount is read the same way as changeCount, which is positive on reaching
                    // this branch.
                    val newCount: Int = result.data!!.modifyDestinationModel?.destinationChangeCount ?: 0
                    if (newCount > 0) {
                        val builder = StringBuilder("https://audio.example/recording/cn/ThePassengerHasModifiedTheEndPoint-")
                        val language = Locale.getDefault().toLanguageTag()
                        Log.d("getSystemLanguage", "language：$language")
                        val res = if (!language.contains("Hans") && language != "zh-CN") "zh-TW" else "zh"
                        Log.d("getSystemLanguage", "res：$res")
                        val urls = arrayOf(builder.append(res).append(".mp3").toString())
                        check(ExoPlayerUtil.isInitialized) { "ExoPlayerUtil is not initialized" }
                        CoroutineHelper.runOnMainThread { ExoPlayerUtil.startPlayer(*urls) }
                        OrderStatusTracker.startProcessPage(result.data!!, 1)
                    }
                    LogHelper.logInfo(
                        "heartbeatLog",
                        "LocationRecordManagerInter",
                        "orderId:" + DriverManager.elapsedTime.value + " destinationChangeCount：修改了目的地==>orderDetail：" + result.data
                    )
                }
            }
        }
    }
}
