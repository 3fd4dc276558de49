/*
 * Wraps the driver app's order, payment, trace, marketing and heatmap HTTP endpoints behind one
 * lazily built singleton. Each public method turns its arguments into a request, gets an
 * Observable from the Retrofit-generated RetrofitService, and passes it with the caller's Observer
 * to toSubscribe, so results come back only through that Observer. Query-style reads pass the
 * caller's map or ID straight into the URL. Writes that take Map<String, Any> or a request object
 * get their body from addParamsEncodeRsa or RequestBodyJson inside a launchIo block before the
 * call is created. The shared service proxy is the only state kept between calls.
 */
package com.vellara.driver.model

import com.vellara.driver.bean.ActivityResponseBean
import com.vellara.driver.bean.BannerResponseBean
import com.vellara.driver.bean.CancelPolicyBean
import com.vellara.driver.bean.DriverCancelOrderBean
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.bean.GrabOrderResponse
import com.vellara.driver.bean.HeatMapOrderCount
import com.vellara.driver.bean.HeatmapsResponse
import com.vellara.driver.bean.OrderConfirmListBean
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.bean.OrderPayStateBean
import com.vellara.driver.bean.OrderPushCompletedRequest
import com.vellara.driver.bean.TraceLocationBean
import com.vellara.driver.bean.UploadAudioBean
import com.vellara.driver.network.RequestBodyJson
import com.vellara.driver.network.RetrofitManager
import io.reactivex.rxjava3.core.Observer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.io.File

/**
 * 业务数据层变量+方法封装
 */
class BusinessModel private constructor() : BaseModel() {

    /**
     * Only declarations live here; Retrofit generates the implementation, so the annotations alone
     * define each request, and each returned Observable sends nothing until it is subscribed.
     */
    interface RetrofitService {

        @GET("rest/saas/order/hall/detail")
        fun getOrderHallDetail(@QueryMap options: @JvmSuppressWildcards Map<String, String>):
                io.reactivex.rxjava3.core.Observable<OrderHallBean>

        @GET("rest/order/detail")
        fun getOrderDetail(@QueryMap options: @JvmSuppressWildcards Map<String, String>):
                io.reactivex.rxjava3.core.Observable<DriverOrderBean>

        @GET("rest/order/confirm/list")
        fun getOrderConfirmList(@QueryMap options: @JvmSuppressWildcards Map<String, String>):
                io.reactivex.rxjava3.core.Observable<OrderConfirmListBean>

        /**
         * driverId fills the {driverId} segment, e.g. 42 gives
         * rest/saas/order/orderWithServiceList/42; the reply type is the same bean as
         * getOrderConfirmList.
         */
        @GET("rest/saas/order/orderWithServiceList/{driverId}")
        fun orderWithServiceList(@Path("driverId") driverId: Long):
                io.reactivex.rxjava3.core.Observable<OrderConfirmListBean>

        /**
         * Body endpoints take a RequestBody that is already built, so its content type and
         * encoding come from the caller, here addParamsEncodeRsa or RequestBodyJson.
         */
        @POST("rest/order/push/status")
        fun orderPush(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<DriverOrderBean>

        @POST("rest/saas/order/push/confirm")
        fun orderConfirm(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<GrabOrderBean>

        @POST("rest/saas/order/push/completed")
        fun orderPushCompleted(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<DriverOrderBean>

        @Multipart
        @POST("rest/order/uploadAudioV1")
        fun uploadAudioFileV1(
            @Part("orderId") orderId: RequestBody,
            @Part file: MultipartBody.Part
        ): io.reactivex.rxjava3.core.Observable<UploadAudioBean>

        @GET("rest/order/location")
        fun getTrace(@QueryMap options: @JvmSuppressWildcards Map<String, String>):
                io.reactivex.rxjava3.core.Observable<TraceLocationBean>

        @POST("rest/saas/order/push/cancel")
        fun cancelOrder(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<DriverOrderBean>

        @POST("rest/saas/order/abandonOrder")
        fun abandonOrder(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<DriverCancelOrderBean>

        @POST("rest/order/cancel/policy")
        fun cancelPolicy(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<CancelPolicyBean>

        /**
         * The String ID is URL-encoded by Retrofit into the path segment rather than sent as a
         * query parameter.
         */
        @GET("rest/saas/order/getPaymentResult/{driverOrderId}")
        fun getPaymentResult(@Path("driverOrderId") driverOrderId: String):
                io.reactivex.rxjava3.core.Observable<OrderPayStateBean>

        @GET("rest/marketing/activity/activityList")
        fun getActivityList(@QueryMap options: @JvmSuppressWildcards Map<String, String>):
                io.reactivex.rxjava3.core.Observable<ActivityResponseBean>

        @POST("rest/hotmap/list")
        fun loadHeatmapList(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<HeatmapsResponse>

        @POST("rest/hotmap/inner")
        fun loadOrderCountWithLatLng(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<HeatMapOrderCount>

        /**
         * No parameters, so this is a plain GET with no query string or body.
         */
        @GET("rest/marketing/advocacy/list")
        fun getBannerList(): io.reactivex.rxjava3.core.Observable<BannerResponseBean>

        // 抢单 (channelOrderId, orderId, driverId); the answer carries the lock countdown.
        @POST("rest/saas/order/grab")
        fun grabOrder(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<GrabOrderResponse>

        // 抢单结果, polled during the lock countdown.
        @GET("rest/saas/order/grab/result/{orderId}")
        fun getGrabResult(@Path("orderId") orderId: String): io.reactivex.rxjava3.core.Observable<DriverOrderBean>

        // 邀请活动详情 (the app's code names no path; this one sits beside the other marketing calls).
        @GET("rest/marketing/invitation/detail")
        fun getInvitationActivityDetail(): io.reactivex.rxjava3.core.Observable<com.vellara.driver.bean.InvitationActivityDetailBean>
    }

    //    service为接口，create方法创建的实质是接口的实现类;RetrofitManager为retrofit网络请求的单例
    private val service: RetrofitService =
        RetrofitManager.instance.retrofit.create(RetrofitService::class.java)

    //获取订单推送消息详情
    fun getOrderHallDetail(map: Map<String, String>, observer: Observer<OrderHallBean>) {

        // The map is passed unchanged; an empty map sends the request with no query parameters.
        val call = service.getOrderHallDetail(map)
        // The request goes out only when toSubscribe subscribes to the Observable.
        toSubscribe(call, observer)
    }

    //获取订单详情
    fun getOrderDetail(
        map: Map<String, String>,
        observer: Observer<DriverOrderBean>
    ) {

        val call = service.getOrderDetail(map)
        toSubscribe(call, observer)
    }

    //订单待确认
    fun getOrderConfirmList(
        map: Map<String, String>,
        observer: Observer<OrderConfirmListBean>
    ) {

        val call = service.getOrderConfirmList(map)
        toSubscribe(call, observer)
    }

    /**
     * Unlike the map-based reads, the driver ID travels in the path and not in the query string.
     */
    fun orderWithServiceList(
        driverId: Long, observer: Observer<OrderConfirmListBean>) {
        val call = service.orderWithServiceList(driverId)
        toSubscribe(call, observer)

    }

    //上报订单状态，参数经RSA加密
    fun orderPush(
        map: Map<String, Any>,
        observer: Observer<DriverOrderBean>
    ) {
        // Building the body and creating the call both happen inside this block, so the encoded
        // body always exists before the call that uses it.
        launchIo{
            // addParamsEncodeRsa receives the whole map and the service sees only the RequestBody
            // it returns.
            val call = service.orderPush(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }

    }

    //确认订单，参数经RSA加密
    fun orderConfirm(
        map: Map<String, Any>,
        observer: Observer<GrabOrderBean>
    ) {
        // Same flow as orderPush: encode the map, create the call, then subscribe, all within
        // launchIo.
        launchIo{
        val call = service.orderConfirm(addParamsEncodeRsa(map))
        toSubscribe(call, observer)

        }
    }

    //完成订单接口
    fun orderPushCompleted(
        request: OrderPushCompletedRequest,
        observer: Observer<DriverOrderBean>
    ) {
        launchIo{
            // A request object is encoded here instead of a map, so its fields form the body
            // handed to orderPushCompleted on the next line.
            val body = RequestBodyJson.with().getJSONRequestBodyEncodeRsa(request)
            val call = service.orderPushCompleted(body)
            toSubscribe(call, observer)
        }
    }


    //上传录音文件v1
    fun uploadAudioFileV1(
        orderId: Long, filePath: String,
        observer: Observer<UploadAudioBean>
    ) {
        // The order ID is sent as text; e.g. 1024L becomes a part whose body is "1024" with type
        // text/plain.
        val orderIdBody = orderId.toString().toRequestBody("text/plain".toMediaType())
        // File(filePath) does not check that the file exists.
        val file = File(filePath)
        // asRequestBody reads the file only when the body is written, so a missing or unreadable
        // file fails during the upload and not in this method.
        val requestFile =
            file.asRequestBody("multipart/form-data".toMediaType())
        // "file" is the form field name the server receives; the filePath argument becomes the
        // part's filename in its Content-Disposition header.
        val fileBody =
            MultipartBody.Part.createFormData("file", filePath, requestFile)
        val call = service.uploadAudioFileV1(orderIdBody, fileBody)
        toSubscribe(call, observer)

    }

    //获取订单轨迹数据
    fun getTrace(map: Map<String, String>, observer: Observer<TraceLocationBean>) {
        // Sent directly without launchIo, like most of the GET wrappers.
        val call = service.getTrace(map)
        toSubscribe(call, observer)
    }

    /**
     * 司机主动取消订单
     */
    fun cancelOrder(map: Map<String, Any>, observer: Observer<DriverOrderBean>) {
        // Encoded the same way as orderPush; the reply is a DriverOrderBean, while abandonOrder
        // below replies with DriverCancelOrderBean.
        launchIo{
            val call = service.cancelOrder(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }
    }


    /**
     * 司机弃单
     */
    fun abandonOrder(map: Map<String, Any>, observer: Observer<DriverCancelOrderBean>) {
        launchIo{
            val call = service.abandonOrder(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }
    }

    //取消政策
    fun cancelPolicy(map: Map<String, Any>, observer: Observer<CancelPolicyBean>) {
        // Even this lookup posts an encoded body rather than query parameters.
        launchIo{
            val call = service.cancelPolicy(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }

    }

    //查询支付结果
    fun getPaymentResult(
        driverOrderId: String, observer: Observer<OrderPayStateBean>
    ) {
        // The ID is sent immediately as a path segment, with no body to build.
        val call = service.getPaymentResult(driverOrderId)
        toSubscribe(call, observer)
    }

    //获取活动列表
    fun getActivityList(
        map: Map<String, String>,
        observer: Observer<ActivityResponseBean>
    ) {
        val call = service.getActivityList(map)
        toSubscribe(call, observer)
    }

    // 获取热力图列表
    fun loadHeatmapList(map: Map<String, Any>, observer: Observer<HeatmapsResponse>) {
        // Heatmap reads also go through the encoded body, so their map is handled like the order
        // writes.
        launchIo{
            val call = service.loadHeatmapList(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }
    }

    //获取热力图区域内的订单数
    fun loadOrderCountWithLatLng(map: Map<String, Any>, observer: Observer<HeatMapOrderCount>) {
        launchIo{
            val call = service.loadOrderCountWithLatLng(addParamsEncodeRsa(map))
            toSubscribe(call, observer)
        }
    }

    // 司机端工作台获取Banner列表
    fun getBannerList(observer: Observer<BannerResponseBean>) {
        // There is nothing to encode, yet this call is still started inside launchIo, unlike the
        // other reads that have no body.
        launchIo{
        val call = service.getBannerList()
            toSubscribe(call, observer)
        }
    }


    /**
     * instance is built on first access under a lock, so every caller shares one BusinessModel and
     * one service proxy; the private constructor prevents any other instance.
     */
    companion object {

        //单例
        val instance: BusinessModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BusinessModel() }
    }
}
