/*
 * Holds the order detail screen's state, with orderIdFlow and orderDataFlow as inputs and LiveData
 * and StateFlow fields as outputs. Its init starts a coroutine that collects orderDataFlow through
 * an OrderDetailCollector2, and that collector writes most of the fields here. Both input flows
 * replay one value, so a later collector, or a read of replayCache, still sees the latest id or
 * payload.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.CommonHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {
    // Flows
    val orderIdFlow = MutableSharedFlow<Long>(replay = 1)
    /**
     * Each new payload re-runs the collector in full, overwriting the fields it derives from the
     * previous one.
     */
    val orderDataFlow = MutableSharedFlow<DriverOrderBean.Data?>(replay = 1)

    val useTime = MutableLiveData("")
    val startAddressText = MutableLiveData("")
    val startAddressDetail = MutableLiveData("")
    val endAddressText = MutableLiveData("")
    val endAddressDetail = MutableLiveData("")
    val vipLevel = MutableLiveData(0)
    val locations = MutableLiveData<Pair<LocationBean, LocationBean>?>(null)
    val extraInfo = MutableLiveData<Any?>(null)
    val driverOrderId = MutableLiveData("")
    val cashAvailable = MutableLiveData(false)
    val realTotalFee = MutableLiveData<String?>(null)
    val currency = MutableLiveData<String?>(null)
    val priceDetailList = MutableLiveData<MutableList<OrderPriceDetailBean>?>(null)
    val orderStateTips = MutableLiveData<String?>(null)
    val cancelReason = MutableLiveData<String?>(null)
    val noPriceTip = MutableLiveData<String?>(null)
    val cancelNotice = MutableLiveData<List<LocationBean>?>(null)
    val isPaid = MutableLiveData(false)
    val isCancelled = MutableLiveData(false)
    val priceDetailEmpty = MutableLiveData(false)
    val offlinePaymentCountdown = MutableLiveData(0L)

    val isPayable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val tipFeeMessage: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Starts true, so tip-fee views stay in their empty state until a payload arrives.
     */
    val tipFeeEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** True while the cash-payment countdown runs; the timer's finish clears it. */
    val isCountingDown = MutableLiveData(false)
    /**
     * Returns the very same LiveData object, so observing or setting either name affects one
     * shared value.
     */
    val confirmArrivalVisible get() = isCountingDown
    /** The planned route's points, and the ones on show when no usable trace exists. */
    val routeLocations = MutableLiveData<List<LocationBean>?>(null)
    val displayedRoute = MutableLiveData<List<LocationBean>?>(null)
    /** In smooth-move mode the route markers carry no address labels. */
    val isSmoothMoveMode = MutableStateFlow(false)

    init {
        CoroutineHelper.launchSafely(viewModelScope) {
            // collect on a SharedFlow never completes normally, so this coroutine keeps applying
            // payloads until its scope is cancelled.
            orderDataFlow.collect(OrderDetailCollector2(this@OrderDetailViewModel, application))
        }
    }

    // ============ Click Handlers ============

    fun copyOrderId(view: View) {
        // The id is a Long, or "" when no id was emitted, and its text form is what openFeeDetail
        // receives.
        val orderId = orderIdFlow.replayCache.firstOrNull() ?: ""
        CommonHelper.openFeeDetail(orderId.toString())
    }
}
