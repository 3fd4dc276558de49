/*
 * Holds an order for the order screens: the raw Data, its id, and display texts as LiveData and
 * StateFlows. The init block collects orderUpdates with OrderDetailCollector for the life of
 * viewModelScope. Every order emitted there is turned into these fields by the collector, which
 * writes order, orderId, coordinates and texts.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class OrderViewModel(
    application: Application
) : BaseViewModel(application) {

    var order: DriverOrderBean.Data? = null

    var orderState: LockCountDownTimer? = null

    var hasNavigated: Boolean = false

    /**
     * 订单号
     */
    val orderId = MutableStateFlow(0L)

    /**
     * Replays the latest order, so the collector started in init still gets an order emitted
     * before it subscribed.
     */
    val orderUpdates = MutableSharedFlow<Any?>(replay = 1)

    /**
     * Replaced by the collector once an order arrives. There, a missing coordinate becomes 0.0
     * rather than these values.
     */
    var startLatLng: VellaraLatLng = VellaraLatLng(31.229151, 121.472644)
    var endLatLng: VellaraLatLng = VellaraLatLng(31.239715, 121.499734)
    val startAddressText = MutableLiveData<String>("")
    val endAddressText = MutableLiveData<String>("")
    // The grab-detail binding reads the two addresses by these names.
    @JvmField val startText = startAddressText
    /**
     * These are the same LiveData objects as startAddressText and endAddressText, so the
     * collector's writes show under both names.
     */
    @JvmField val endText = endAddressText
    val orderTypeText = MutableLiveData<String>()
    val priceText = MutableLiveData<String>()
    val useTime = MutableStateFlow<String>("")
    val useTimeText = MutableStateFlow<String>("")
    val incomeTypeText = MutableStateFlow<String?>(null)
    val distanceText = MutableLiveData<String>()
    val pickupDistanceText = MutableStateFlow<String?>(null)

    val lastStatus = MutableStateFlow<Int>(0)

    val lastCode = MutableStateFlow<Int>(0)
    val busy = MutableStateFlow<Boolean>(false)

    val errorEvents = MutableSharedFlow<Any?>(replay = 1)

    init {
        CoroutineHelper.launchSafely(
            scope = viewModelScope,
            block = {
                orderUpdates.collect(OrderDetailCollector(this@OrderViewModel))
            }
        )
    }
}
