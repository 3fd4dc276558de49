/*
 * Wraps the driver app's login, account-setting, version and district HTTP endpoints behind one
 * shared singleton. Each public method asks the Retrofit-generated RetrofitService for an
 * Observable and hands it to the caller's Observer through toSubscribe, so results and errors
 * reach callers only through that observer. Every method that sends a map in a POST body first
 * passes it through addParamsEncodeRsa and runs inside launchIo. Most path or query GET methods
 * call the service directly, without launchIo. The service proxy is created once, from
 * RetrofitManager's shared Retrofit, when the instance is first read.
 */
package com.vellara.driver.model

import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.bean.DistrictsPolyLineResponseBean
import com.vellara.driver.bean.DriverDataStatisticsBean
import com.vellara.driver.bean.FaceRecognitionBean
import com.vellara.driver.bean.InitializationInfoBean
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.bean.ServiceTimeBean
import com.vellara.driver.bean.UserInfoBean
import com.vellara.driver.bean.UserModelBean
import com.vellara.driver.bean.VersionResponseBean
import com.vellara.driver.config.Constants
import com.vellara.driver.network.RetrofitManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor leaves the companion's instance as the only way to get a LoginModel, so
 * every caller shares one service proxy.
 */
class LoginModel private constructor() :BaseModel(){

    companion object {
        /**
         * Built on first access; SYNCHRONIZED mode makes concurrent first readers wait on one
         * lock, so only one LoginModel is ever created.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginModel() }
    }

    /**
     * Created while the singleton is constructed, so RetrofitManager.instance.retrofit must
     * already be usable when instance is first read; the relative paths in RetrofitService resolve
     * against that Retrofit's base URL.
     */
    private val service = RetrofitManager.instance.retrofit.create(RetrofitService::class.java)

    fun getSaasVerify(map: Map<String, Any>, observer: Observer<ResponseBean>) = launchIo {
        // The raw map never reaches the network as-is: addParamsEncodeRsa turns it into the
        // RequestBody that becomes the POST body of saas/login/sms.
        val saasVerify = service.getSaasVerify(addParamsEncodeRsa(map))
        saasVerify.toSubscribe(observer)
    }


    fun smsVerify(map: Map<String, Any>, observer: Observer<LoginBean>) = launchIo{
        // Posts to user/verifyCode. The saasSmsVerify method below posts to saas/login/verifyCode
        // with the same body preparation, and both deliver a LoginBean.
        val observable = service.smsVerify(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    fun saasSmsVerify(map: Map<String, Any>, observer: Observer<LoginBean>) = launchIo{
        val observable = service.saasSmsVerify(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }


    fun login(map: Map<String, Any>, observer: Observer<LoginBean>) = launchIo{
        // Posts to user/login; the caller's observer receives the resulting LoginBean or the
        // request error.
        val observable = service.login(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 设置司机服务时段
     */
    fun setDriverServiceTime(map: Map<String, Any>, observer: Observer<ResponseBean>) = launchIo{
        // setDriverServiceTime and getDriverServiceTime both post a prepared body; only the result
        // type differs, ResponseBean versus ServiceTimeBean.
        val observable = service.setDriverServiceTime(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 获取司机服务时段
     */
    fun getDriverServiceTime(
        map: Map<String, Any>,
        observer: Observer<ServiceTimeBean>
    )= launchIo{
        val driverServiceTime = service.getDriverServiceTime(addParamsEncodeRsa(map))
        driverServiceTime.toSubscribe(observer)
    }
    
    fun getDriverDataStatistics(
        map: Map<String, String>,
        observer: Observer<DriverDataStatisticsBean>
    )  {
        val driverDataStatistics = service.getDriverDataStatistics(map)
        driverDataStatistics.toSubscribe(observer)
    }

    /**
     * 改变车工当前出车状态
     */
    fun changeStatus(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    ) = launchIo{
        val observable = service.changeStatus(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * driverId fills the {driverId} segment of rest/modelConfig/getModelConfig; Retrofit
     * URL-encodes the value. No body preparation or launchIo is involved.
     */
    fun getUserModel(
        driverId: String,
        observer: Observer<UserModelBean>
    )  {
        val userModel = service.getUserModel(driverId)
        userModel.toSubscribe(observer)
    }

    /**
     * 修改车工的接单类型配置;可接车型、固定价格订单
     */
    fun changeModelConfig(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    )  = launchIo{
        // Write counterpart of getUserModel: posts the prepared map to rest/modelConfig/update.
        val observable = service.changeModelConfig(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 接受低级别大小车预约单开关
     */
    fun changeIsAcceptLowerModelAppointmentOrder(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    )  = launchIo{
        // The switch methods from here on share one shape: the caller's map, prepared by
        // addParamsEncodeRsa, is posted to its own endpoint and the server's ResponseBean reaches
        // the observer; this class does not check what the map holds.
        val observable = service.changeIsAcceptLowerModelAppointmentOrder(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 接受低级别大小车- 实时单（接单页接单）开关
     */
    fun changeIsAcceptLowerModelRealTimeOrder(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    )= launchIo{
        val observable = service.changeIsAcceptLowerModelRealTimeOrder(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 是否接受固定价格实时单 开关
     */
    fun changeIsAcceptFixedPriceRealTimeOrder(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    ) = launchIo{
        val observable = service.changeIsAcceptFixedPriceRealTimeOrder(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 修改车工是否接受固定价格订单的配置;预约单
     */
    fun changeIsAcceptFixedPriceAppointmentOrder(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    ) = launchIo{
        val observable = service.changeIsAcceptFixedPriceAppointmentOrder(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 是否新订单可抢单提醒开关
     */
    fun changeIsReminderNewSnatchableOrder(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    )  = launchIo{
        val observable = service.changeIsReminderNewSnatchableOrder(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /**
     * 获取车工基本信息
     */
    fun getUserInfo(
        driverId: String,
        observer: Observer<UserInfoBean>
    ) {
        // Path-parameter GET like getUserModel, called directly without launchIo.
        val userInfo = service.getUserInfo(driverId)
        userInfo.toSubscribe(observer)
    }

    /**
     * 获取用户所在港区
     */
    fun getUserPorts(
        observer: Observer<PortResponseBean>
    ) {
        // Takes no request parameters at all.
        val userPorts = service.getUserPorts()
        userPorts.toSubscribe(observer)
    }

    /**
     * 根据版本信息获取升级地址
     */
    fun getVersion(
        currentVersion: String,
        observer: Observer<VersionResponseBean>
    ) {
        // The version query is assembled here rather than by the caller, so callers supply only
        // currentVersion; all four values are non-null strings, which @QueryMap requires.
        val map = mutableMapOf<String, String>().apply {
            put("currentVersion", currentVersion)
            put("type", "2")
            // Recomputed on every call, so two calls made a moment apart send different time
            // values.
            put("time", System.currentTimeMillis().toString())
            put("tenantId", Constants.TENANT_ID)
        }
        // For currentVersion "1.0" the request is rest/system/getversion with currentVersion=1.0,
        // type=2, the current millisecond time and tenantId from Constants.TENANT_ID as query
        // parameters.
        val version = service.getVersion(map)
        version.toSubscribe(observer)
    }

    /**
     * 司机登录是否需要人脸识别
     */
    fun isNeedFaceRecognition(
        driverId: String?,
        observer: Observer<FaceRecognitionBean>
    )  {
        // driverId is nullable here and is passed on unchanged to the {driverId} path segment.
        val needFaceRecognition = service.isNeedFaceRecognition(driverId)
        needFaceRecognition.toSubscribe(observer)
    }


    /**
     * 上传导航计划信息
     */
    fun uploadNavigationPlan(
        map: Map<String, Any>,
        observer: Observer<ResponseBean>
    ) = launchIo{
        // Posts the prepared map to rest/order/uploadNavigationPlan.
        val observable = service.uploadNavigationPlan(addParamsEncodeRsa(map))
        observable.toSubscribe(observer)
    }

    /***
     * 根据城市编码查询下级行政区
     */
    fun getCityDistricts(cityCode:String,boundarieEnable:Boolean = false,observer: Observer<DistrictsAllResponseBean>) = launchIo{
        // boundarieEnable defaults to false and is sent as a query parameter; because observer
        // follows it, callers omitting the flag must pass observer by name, e.g.
        // getCityDistricts("X", observer = o) requests
        // rest/user/getCityDistricts/X?boundarieEnable=false.
        val cityDistricts = service.getCityDistricts(cityCode, boundarieEnable)
        cityDistricts.toSubscribe(observer)
    }

    /***
     * 根据城市编码查询行政区边界值以及质心值
     */
    fun getDistrictBoundaries(adCode:String,observer: Observer<DistrictsPolyLineResponseBean>)  = launchIo{
        // adCode is handed to the interface parameter named cityCode, which fills the {adCode}
        // path segment.
        val districtBoundaries = service.getDistrictBoundaries(adCode)
        districtBoundaries.toSubscribe(observer)
    }


    interface RetrofitService {
        /**
         * SAAS 登录验证码
         */
        @POST("saas/login/sms")
        fun getSaasVerify(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * SAAS验证码登录
         */
        @POST("saas/login/verifyCode")
        fun saasSmsVerify(@Body params: RequestBody): Observable<LoginBean>

        /**
         * 租户初始化信息 (tenantId)
         */
        @POST("rest/system/getInitializationInfo")
        fun getInitializationInfo(@Body params: RequestBody): Observable<InitializationInfoBean>


        /**
         * 验证码
         */
        @POST("user/verifyCode")
        fun smsVerify(@Body params: RequestBody): Observable<LoginBean>

        /**
         * 登陆接口
         */
        @POST("user/login")
        fun login(@Body params: RequestBody): Observable<LoginBean>

        /**
         * 设置司机服务时段
         */
        @POST("rest/user/setDriverServiceTime")
        fun setDriverServiceTime(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 获取司机服务时段
         */
        @POST("rest/user/getDriverServiceTime")
        fun getDriverServiceTime(@Body params: RequestBody): Observable<ServiceTimeBean>

        /**
         * 获取接单主页数据统计
         */
        @GET("rest/user/getDriverDataStatistics")
        fun getDriverDataStatistics(@QueryMap params: Map<String, String>): Observable<DriverDataStatisticsBean>

        /**
         * 改变车工当前出车状态
         */
        @POST("rest/user/changeStatus")
        fun changeStatus(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 获取车工的接单类型配置
         */
        @GET("rest/modelConfig/getModelConfig/{driverId}")
        fun getUserModel(@Path("driverId") driverId: String?): Observable<UserModelBean>

        /**
         * 修改车工的接单类型配置
         */
        @POST("rest/modelConfig/update")
        fun changeModelConfig(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 接受低级别大小车预约单开关
         */
        @POST("rest/user/changeIsAcceptLowerModelAppointmentOrder")
        fun changeIsAcceptLowerModelAppointmentOrder(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 接受低级别大小车-实时单（接单页接单）开关
         */
        @POST("rest/user/changeIsAcceptLowerModelRealTimeOrder")
        fun changeIsAcceptLowerModelRealTimeOrder(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 修改车工是否接受固定价格实时单的配置
         */
        @POST("rest/user/changeIsAcceptFixedPriceRealTimeOrder")
        fun changeIsAcceptFixedPriceRealTimeOrder(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 修改车工是否接受固定价格订单的配置；预約单
         */
        @POST("rest/user/changeIsAcceptFixedPriceAppointmentOrder")
        fun changeIsAcceptFixedPriceAppointmentOrder(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 是否新订单可抢单提醒开关
         * rest/user/changeIsReminderNewSnatchableOrder
         */
        @POST("rest/user/changeIsReminderNewSnatchableOrder")
        fun changeIsReminderNewSnatchableOrder(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 获取车工基本信息
         */
        @GET("rest/user/getUserInfo/{driverId}")
        fun getUserInfo(@Path("driverId") driverId: String?): Observable<UserInfoBean>

        /**
         * 获取用户所在港区信息
         */
        @GET("rest/user/basic/ports")
        fun getUserPorts(): Observable<PortResponseBean>

        /**
         * 获取最新版本
         */
        @GET("rest/system/getversion")
        fun getVersion(@QueryMap params: Map<String, String>): Observable<VersionResponseBean>

        /**
         * 司机登录是否需要人脸识别
         */
        @GET("rest/user/isNeedFaceRecognition/{driverId}")
        fun isNeedFaceRecognition(@Path("driverId") driverId: String?): Observable<FaceRecognitionBean>

        /**
         * 上传导航计划信息
         */
        @POST("rest/order/uploadNavigationPlan")
        fun uploadNavigationPlan(@Body params: RequestBody): Observable<ResponseBean>

        /**
         * 根据城市编码查询下级行政区
         */
        @GET("rest/user/getCityDistricts/{cityCode}")
        fun getCityDistricts(@Path("cityCode") cityCode: String,@Query("boundarieEnable") boundarieEnable:Boolean): Observable<DistrictsAllResponseBean>

        /**
         * 根据城市编码查询行政区边界值以及质心值
         */
        @GET("rest/user/getDistrictBoundaries/{adCode}")
        fun getDistrictBoundaries(@Path("adCode") cityCode: String): Observable<DistrictsPolyLineResponseBean>
    }
}
