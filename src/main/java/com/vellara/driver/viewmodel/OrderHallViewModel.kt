/*
 * Holds the state of an order hall screen. refreshFlow carries order ids, orderFlow carries loaded
 * responses, and LiveData fields hold the texts that OrderHallCollector derives. The init blocks
 * start three collectors in viewModelScope through launchSafely. One flags onRefresh for each id,
 * one requests the hall detail for each id and emits successful replies into orderFlow, and one
 * feeds orderFlow into OrderHallCollector.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.flow.MutableSharedFlow

class OrderHallViewModel(
    application: Application
) : BaseViewModel(application) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Reading this before the first response with non-null data throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderData: OrderHallBean.Data
    var clearancePoint: LatLonPoint? = null

    /**
     * replay = 1 means an id emitted before the init collectors subscribe still reaches them.
     */
    val refreshFlow = MutableSharedFlow<Long?>(
        replay = 1
    )
    /** The order id from the launch bundle goes through refreshFlow. */
    val orderIdFlow: MutableSharedFlow<Long?> get() = refreshFlow
    /**
     * replay = 1 keeps the latest loaded response for the collector that feeds OrderHallCollector.
     */
    val orderFlow = MutableSharedFlow<OrderHallBean>(
        replay = 1
    )

    val useTime = MutableLiveData<String>("")
    val startTimeText = MutableLiveData<String>("")
    val startAddressText = MutableLiveData<String>("")
    val startAddress = MutableLiveData<String>("")
    val endAddressText = MutableLiveData<String>("")
    val endAddress = MutableLiveData<String>("")
    val clearancePortName = MutableLiveData<String?>("")
    val routePoints = MutableLiveData<Pair<LatLonPoint, LatLonPoint>?>(null)

    /**
     * There is no replay, so values emitted while no collector is active are lost.
     */
    val eventFlow = MutableSharedFlow<Pair<Boolean, String>>()

    val onRefresh = MutableLiveData<Boolean>(false)

    val vipLevel = MutableLiveData<Int>(0)
    val flightNumber = MutableLiveData<String>(null)
    val subtypeLabel = MutableLiveData<String>(null)


    init {
        CoroutineHelper.launchSafely(
            viewModelScope
        ) {
            refreshFlow.collect {
                // Every order id, null included, triggers a refresh.
                onRefresh.value = true
            }
        }
        CoroutineHelper.launchSafely(
            viewModelScope
        ) {
            orderFlow.collect(
                OrderHallCollector(this@OrderHallViewModel)
            )
        }
    }

    init {
        // Each order id loads the order's hall detail into orderFlow, as GrabRealTimeOrderViewModel loads its order.
        CoroutineHelper.launchSafely(viewModelScope) {
            // Each collected id, null included, is sent as its string form under the key
            // userOrderId.
            refreshFlow.collect { userOrderId ->
                BusinessModel.instance.getOrderHallDetail(mapOf("userOrderId" to "$userOrderId"),
                    object : ResponseCallback<OrderHallBean>(this@OrderHallViewModel) {
                        override fun onSuccess(result: OrderHallBean) {
                            // Only code 200 reaches orderFlow, and any other code shows the server
                            // message as a toast.
                            if (result.code == 200) orderFlow.tryEmit(result) else ToastUtil.show(result.message)
                        }

                        override fun onFailed(msg: String) {
                            ToastUtil.show(msg)
                        }
                    })
            }
        }
    }
}
