/*
 * Holds an order detail screen's state in LiveData fields and two shared flows that each replay
 * one value. The init block starts two collectors on the main dispatcher. Ids emitted into
 * orderIdFlow go to OrderIdCollector, and beans emitted into eventFlow go to GeoHelper, for as
 * long as viewModelScope lives. reportOrderStatus and loadOrderDetail send requests whose results
 * are handled by their own callback objects.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import app.util3.CommonUtils

class OrderDetailViewModel2(application: Application) : BaseViewModel(application) {
    var order: OrderHallBean.Data? = null
    /**
     * A replay of one keeps the last id, so a collector that subscribes after the emission still
     * receives it.
     */
    val orderIdFlow = MutableSharedFlow<Any>(1)
    val eventFlow = MutableSharedFlow<OrderHallBean>(1)
    val nameText = MutableLiveData("")
    val phoneText = MutableLiveData("")
    val plateText = MutableLiveData("")
    val statusText = MutableLiveData("")
    val extraInfo = MutableLiveData<Any?>(null)
    var currentText = ""
    var remark = ""
    val orderCount = MutableLiveData(0)
    val driverInfo = MutableLiveData<String?>(null)
    val orderStatus = MutableLiveData<Any?>(null)
    val userOrderIdLive = MutableLiveData(0L)
    val isLoading = MutableLiveData(false)
    val currentLocation = MutableLiveData<LatLonPoint?>(null)
    val errorMessage = MutableLiveData<String?>()
    /**
     * Fixed starting coordinates, given latitude first as LatLonPoint expects; it is a var, so it
     * can be replaced.
     */
    var defaultLocation = LatLonPoint(31.229151, 121.472644)
    val addressText = MutableLiveData("")

    init {
        // collect on a SharedFlow never completes normally, so each collector runs until
        // viewModelScope is cancelled.
        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
            orderIdFlow.collect(OrderIdCollector(this@OrderDetailViewModel2))
        }

        CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
            eventFlow.collect(GeoHelper(this@OrderDetailViewModel2))
        }
    }

    fun reportOrderStatus(callback: (Any?) -> Unit) {
        // Every value is converted with toString, so a missing location or order sends the text
        // "null" instead of dropping the key.
        val params = linkedMapOf<String, Any>(
            "driverId" to (DriverManager.driverInfo.value?.driver?.driverId.toString()),
            "latitude" to (currentLocation.value?.latitude.toString()),
            "longitude" to (currentLocation.value?.longitude.toString()),
            "userOrderId" to (order?.userOrderId.toString()),
            "orderStatus" to (order?.orderStatus.toString()),
        )
        // Runs on IO and returns at once; GrabOrderCallback2 receives the result together with the
        // caller's callback.
        CommonUtils.launchOnIo {
            com.vellara.driver.model.ApiCallSupplier(BusinessRepository.instance, params, GrabOrderCallback2(this@OrderDetailViewModel2, callback), 2).invoke()
        }
    }

    fun loadOrderDetail(context: Context, orderId: Long) {
        val params = linkedMapOf<String, String>(
            "driverOrderId" to orderId.toString()
        )
        // The same params map is handed to the callback along with the context.
        BusinessRepository.instance.fetchOrderDetail(params, OrderDetailCallback3(context, params))
    }
}
