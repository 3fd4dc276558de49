/*
 * Wraps one network request as a deferred no-argument call, so the request can be built now and
 * run later by whoever invokes it. The constructor stores a receiver (the repository or model that
 * owns the Retrofit service), an argument, a callback and a numeric kind. invoke() uses the kind
 * to pick the endpoint, turns the argument into a request, and passes the resulting call and
 * callback to CommonUtils.subscribeWithRetry. The receiver, argument and callback types must match
 * the kind, because each branch casts them directly.
 */
package com.vellara.driver.model

import app.log.LogUtil
import app.network.BaseObserver
import app.util3.CommonUtils
import com.google.gson.Gson
import com.vellara.driver.bean.OrderPushCompletedRequest
import com.vellara.driver.service.HeartbeatCallback
import com.vellara.driver.util.DateUtils
import com.vellara.driver.viewmodel.CancelOrderCallback
import com.vellara.driver.viewmodel.CancelOrderCallback2
import com.vellara.driver.viewmodel.CancelPolicyCallback
import com.vellara.driver.viewmodel.DistrictBoundariesCallback
import com.vellara.driver.viewmodel.GrabOrderCallback
import com.vellara.driver.viewmodel.HeatmapCallback
import com.vellara.driver.viewmodel.InitializationCallback
import com.vellara.driver.viewmodel.LoginSuccessCallback
import com.vellara.driver.viewmodel.OrderCountCallback
import com.vellara.driver.viewmodel.OrderPushCallback
import com.vellara.driver.viewmodel.OrderPushCallback2
import com.vellara.driver.viewmodel.SmsVerifyCallback
import com.vellara.driver.viewmodel.UploadPlanCallback
import config.AppConstants
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The kind selects both the endpoint and the expected types: kinds 0–8 need a BusinessRepository
 * receiver, kind 9 needs a CommonModel, and kinds 10–14 and every other value need a
 * DriverApiModel. A mismatched receiver, argument or callback throws ClassCastException when
 * invoke runs, not when the object is built.
 */
class ApiCallSupplier(
    val receiver: CommonUtils,
    val arg: Any?,
    val callback: BaseObserver<*>,
    val kind: Int
) : Function0<Unit> {

    /**
     * Shortcut for the order-push-completed request: the repository becomes the receiver and the
     * kind is fixed at 4.
     */
    constructor(request: OrderPushCompletedRequest, repository: BusinessRepository, callback: OrderPushCallback2) :
        this(repository, request, callback, 4)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Most branches expect a LinkedHashMap and convert it with
                // CommonUtils.buildRequestBody. A plain Map of another class fails this cast.
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.cancelPolicy(CommonUtils.buildRequestBody(map))
                // Every branch passes 3 as the last argument to subscribeWithRetry, except the
                // heartbeat branch, which passes 0.
                CommonUtils.subscribeWithRetry(call, callback as CancelPolicyCallback, 3)
            }
            1 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.cancelOrder(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as CancelOrderCallback2, 3)
            }
            2 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.orderConfirm(CommonUtils.buildRequestBody(map))
                // No callback cast is made here, so any BaseObserver is accepted for the
                // order-confirm call.
                CommonUtils.subscribeWithRetry(call, callback, 3)
            }
            3 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.loadHeatmapList(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as HeatmapCallback, 3)
            }
            4 -> {
                val orderPushCompletedRequest = arg as OrderPushCompletedRequest
                // The request is logged as plain JSON before it is encrypted.
                LogUtil.setTag("d").log(3, "params==>" + Gson().toJson(orderPushCompletedRequest))
                // The body is built in layers: the request is serialized to JSON, that string goes
                // to DateUtils.encryptByPublicKey, the result is wrapped as {"body": <result>},
                // and that wrapper is serialized again and sent as AppConstants.MEDIA_TYPE_JSON.
                val call = (receiver as BusinessRepository).service.orderPushCompleted(
                    Gson().toJson(mapOf("body" to DateUtils.encryptByPublicKey(
                        Gson().toJson(orderPushCompletedRequest)
                    ))).toRequestBody(AppConstants.MEDIA_TYPE_JSON))
                CommonUtils.subscribeWithRetry(call, callback as OrderPushCallback2, 3)
            }
            5 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.grabOrder(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as GrabOrderCallback, 3)
            }
            6 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.loadOrderCountWithLatLng(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as OrderCountCallback, 3)
            }
            7 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.orderPush(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as OrderPushCallback, 3)
            }
            8 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as BusinessRepository).service.abandonOrder(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as CancelOrderCallback, 3)
            }
            9 -> {
                // This branch accepts any Map, not only a LinkedHashMap, and it calls through
                // CommonModel's retrofitService rather than a business service.
                val map = arg as Map<String, Any>
                val call = (receiver as CommonModel).retrofitService.heartbeatLog(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as HeartbeatCallback, 0)
            }
            10 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as DriverApiModel).retrofitService.uploadNavigationPlan(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as UploadPlanCallback, 3)
            }
            11 -> {
                // Kinds 11 and 14 take a plain String argument that is passed straight to the
                // service method, not a body map.
                val arg = arg as String
                // The second argument to getCityDistricts is always true here, and the callback is
                // passed on without a cast.
                val call = (receiver as DriverApiModel).retrofitService.getCityDistricts(arg, true)
                CommonUtils.subscribeWithRetry(call, callback, 3)
            }
            12 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as DriverApiModel).retrofitService.getInitializationInfo(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as InitializationCallback, 3)
            }
            13 -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as DriverApiModel).retrofitService.saasSmsVerify(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as SmsVerifyCallback, 3)
            }
            14 -> {
                val arg = arg as String
                val call = (receiver as DriverApiModel).retrofitService.getDistrictBoundaries(arg)
                CommonUtils.subscribeWithRetry(call, callback as DistrictBoundariesCallback, 3)
            }
            else -> {
                val map = arg as LinkedHashMap<String, Any>
                val call = (receiver as DriverApiModel).retrofitService.login(CommonUtils.buildRequestBody(map))
                CommonUtils.subscribeWithRetry(call, callback as LoginSuccessCallback, 3)
            }
        }
    }
}
