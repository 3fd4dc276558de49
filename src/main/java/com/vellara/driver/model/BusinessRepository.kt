/*
 * Groups business endpoints that run through one shared Retrofit service, each subscribed with
 * subscribeWithRetry using the value 3. The single instance comes from a synchronized lazy holder
 * that runs ServiceFactory(0), which also assigns `service`. Query-style methods turn their Any
 * values into Strings before calling the service, and the audio upload builds a multipart request
 * from a file path.
 */
package com.vellara.driver.model

import app.network.BaseObserver
import app.util3.CommonUtils
import com.vellara.driver.service.UploadAudioCallback
import com.vellara.driver.viewmodel.ActivityListCallback
import com.vellara.driver.viewmodel.OrderConfirmListCallback
import com.vellara.driver.viewmodel.OrderHallDetailCallback
import com.vellara.driver.viewmodel.OrderTrackCallback
import com.vellara.driver.viewmodel.PaymentStatusCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class BusinessRepository : CommonUtils() {
    /**
     * Set only by ServiceFactory(0) right after construction. Calling any fetch method on an
     * instance that did not come from that factory throws UninitializedPropertyAccessException.
     */
    lateinit var service: BusinessModel.RetrofitService

    /**
     * mapValues turns each value into a String (for example 42 becomes "42") and keeps insertion
     * order, because it returns a LinkedHashMap.
     */
    fun fetchActivityList(params: LinkedHashMap<String, Any>, callback: ActivityListCallback) = subscribeWithRetry(
        service.getActivityList(params.mapValues { it.value.toString() }), callback, 3)

    fun fetchGrabResult(params: String, callback: OrderHallDetailCallback) = subscribeWithRetry(
        service.getGrabResult(params), callback, 3)

    fun fetchOrderDetail(params: Map<String, String>, callback: BaseObserver<*>) = subscribeWithRetry(
        service.getOrderDetail(params), callback, 3)

    fun fetchOrderHallDetail(params: LinkedHashMap<String, Any>, callback: BaseObserver<*>) = subscribeWithRetry(
        service.getOrderHallDetail(params.mapValues { it.value.toString() }), callback, 3)

    fun fetchPaymentResult(orderId: String, callback: PaymentStatusCallback) = subscribeWithRetry(
        service.getPaymentResult(orderId), callback, 3)

    fun fetchTrace(params: LinkedHashMap<String, Any>, callback: OrderTrackCallback) = subscribeWithRetry(
        service.getTrace(params.mapValues { it.value.toString() }), callback, 3)

    fun fetchOrderWithServiceList(id: Long, callback: OrderConfirmListCallback) = subscribeWithRetry(
        service.orderWithServiceList(id), callback, 3)

    /**
     * Sends two parts: the order id as a text/plain part, and the file under the form name "file".
     * The full filePath is used as the part's filename, and the file is read through asRequestBody
     * only when the request is written.
     */
    fun uploadAudioFile(orderId: Long, filePath: String, callback: UploadAudioCallback) = subscribeWithRetry(
        service.uploadAudioFileV1(
            orderId.toString().toRequestBody("text/plain".toMediaType()),
            MultipartBody.Part.createFormData("file", filePath, File(filePath).asRequestBody("multipart/form-data".toMediaType()))
        ),
        callback,
        3
    )

    companion object {
        @JvmField
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(0))

        val instance: BusinessRepository
            get() = lazyInstance.value as BusinessRepository
    }
}
