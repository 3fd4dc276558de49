/*
 * Base fragment that drives an AMap turn-by-turn navigation session and the view showing it.
 * onCreate fetches the shared AMapNavi engine, registers this fragment as its listener, starts
 * GPS, sets voice and network options, and decodes three marker bitmaps. The route helpers forward
 * to the engine with strategy 10. The lifecycle overrides forward to mAMapNaviView, which this
 * class only clears, so they act only once something else assigns it. Most listener callbacks are
 * empty hooks for subclasses. onDestroy tears down in a fixed order: it detaches adapters, stops
 * speech, navigation and GPS, destroys the engine singleton, then drops references and recycles
 * the bitmaps.
 */
package com.vellara.driver.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.model.Marker
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapCarInfo
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.vellara.driver.R
import com.vellara.driver.util.AppUtils
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PermissionsUtils
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger
import java.math.RoundingMode
import java.text.DecimalFormat

open class BaseNaviViewFragment : BaseFragment(),
    AMapNaviListener, AMapNaviViewListener, AMap.InfoWindowAdapter {

    /**
     * Tag passed to Logger.t by every log call in this class.
     */
    val TAG:String = "BaseNaviViewFragment"

    protected var mAMapNaviView: AMapNaviView? = null
    protected var mAMapNavi: AMapNavi? = null
    protected var aMap: AMap? = null
    protected val naviType = 1
    protected var isLocationEnabled: Boolean = false
    protected var isGrantedRecordAudio:Boolean = false

    /**
     * Decoded once in onCreate by createBitmap and recycled in onDestroy, so they are usable only
     * between those two calls; any of them stays null if decoding fails.
     */
    var carIconBitmap: Bitmap? = null
    var startIconBitmap: Bitmap? = null
    var endIconBitmap: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            //获取AMapNavi实例
            mAMapNavi = VellaraDriverHelper.application.let { AMapNavi.getInstance(it) }
            mAMapNavi?.apply {
                // Registered before GPS starts so this fragment's callbacks, such as
                // onGpsOpenStatus, are in place when the engine begins reporting.
                addAMapNaviListener(this@BaseNaviViewFragment)
                startGPS()
                setUseInnerVoice(true, true)
                //设置模拟导航的行车速度
                setEmulatorNaviSpeed(100)
                setConnectionTimeout(20000)
                setSoTimeout(20000)
                setListenToVoiceDuringCall(true)
            }
        } catch (e: AMapException) {
            //异常处理
            e.printStackTrace()
        }
        // Runs even when the engine setup failed, because it sits outside the try.
        createBitmap()

    }

    fun setAMapNaviOnlineCarHailingType(type: AMapNaviOnlineCarHailingType) {
        mAMapNavi?.setAMapNaviOnlineCarHailingType(type)
    }

    fun setAMapCarInfo(carInfo: AMapCarInfo) {
        mAMapNavi?.setCarInfo(carInfo)
    }

    /**
     * Forwards the bundle to the navigation view after the fragment saves its own state; this does
     * nothing while the view is unset.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mAMapNaviView?.onSaveInstanceState(outState)
    }

    /**
     * 规划驾车路线（驾车策略10）
     */
    fun calculateDriveRoute(sList: List<NaviLatLng>, eList: List<NaviLatLng>, wayPoints: List<NaviLatLng>?) {
        // Passes the start, end and optional waypoint lists straight to the engine. The result
        // arrives asynchronously through onCalculateRouteSuccess or onCalculateRouteFailure, not
        // as a return value.
        Logger.t(TAG).d("sList：$sList---eList：$eList--wayPointList：$wayPoints")
        mAMapNavi?.calculateDriveRoute(sList, eList, wayPoints, 10)
    }
    /**
     * 以当前位置为起点规划驾车路线（驾车策略10）
     */
    fun calculateDriveRoute(eList: List<NaviLatLng>, wayPoints: List<NaviLatLng>?) {
        // With no start list, the engine supplies the start point itself.
        Logger.t(TAG).d("eList：$eList---wayPointList：$wayPoints")
        mAMapNavi?.calculateDriveRoute(eList, wayPoints, 10)
    }
    /**
     * 设置车辆信息后规划驾车路线（驾车策略10）
     */
    fun calculateDriveRouteWithCarInfo(sList: List<NaviLatLng>, eList: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, carInfo: AMapCarInfo) {
        Logger.t(TAG).d("sList：$sList---eList：$eList--wayPointList：$wayPoints")
        // Car info is applied to the engine before the calculation is requested, so it is already
        // set when this route is planned.
        setAMapCarInfo(carInfo)
        mAMapNavi?.calculateDriveRoute(sList, eList, wayPoints, 10)
    }
    /**
     * 设置车辆信息后以当前位置为起点规划驾车路线（驾车策略10）
     */
    fun calculateDriveRouteWithCarInfo(eList: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, carInfo: AMapCarInfo) {
        Logger.t(TAG).d("eList：$eList---wayPointList：$wayPoints")
        setAMapCarInfo(carInfo)
        mAMapNavi?.calculateDriveRoute(eList, wayPoints, 10)
    }



    /**
     * Each decode has its own try, so one failed resource leaves only its own field null and does
     * not stop the others.
     */
    private fun createBitmap() {
        try {
            carIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.location_car_marker)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            startIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.start)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            endIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.end)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 从高德地图API提供的原始数据中获取更友好的显示数据类型
     *
     * @param duration 时间
     * @param distance 距离
     * @return 格式化的剩余距离和时间
     */
    fun getFriendlyPathTips(duration: Int, distance: Int): String {
        // Treats duration as seconds and distance as meters. For example, 12345 m becomes
        // 12345/1000.0f = 12.345, and "#.#" with HALF_UP formats that as "12.3" followed by the km
        // string; 999 m is shown as "999" plus the meter string.
        val sb = StringBuilder("")
        var hour = getString(R.string.hour)
        val minute = getString(R.string.minute)
        val df = DecimalFormat("0.0")
        // HALF_UP makes a value such as 1.25 km round to "1.3" instead of following
        // DecimalFormat's default half-even rule.
        val df2 = DecimalFormat("#.#")
        df2.setRoundingMode(RoundingMode.HALF_UP)
        val remainder = getString(R.string.remainder)

        //1公里及以上按公里显示
        if (distance >= 1000) {
            val km = getString(R.string.km)
            sb.append(remainder + " " + df2.format(distance / 1000.0f) + km).append("  ")
        } else {
            //小于1公里按米显示
            sb.append(remainder + " " + distance + getString(R.string.meter)).append(" ")
        }
        // Whole hours are shown once the duration, rounded to the nearest minute, reaches one
        // hour, and integer division drops the leftover minutes.
        val roundedMinutes = (duration + 30) / 60
        if (roundedMinutes >= 60) {
            // For example, 3629 s gives (3629 + 30) / 60 = 60 minutes, so one hour is added, and
            // 60 % 60 = 0 adds no minute part. A duration under 30 s adds neither part, so only
            // the distance is returned.
            sb.append((roundedMinutes / 60).toString() + hour).append(" ")
        }
        val minutesInterval = roundedMinutes % 60
        if (minutesInterval > 0) {
            sb.append(minutesInterval.toString() + minute)
        }
        return sb.toString()
    }


    /**
     * 全览切换
     */
    protected fun setFullViewMode() {
        //全览UI界面
        mAMapNaviView?.setShowMode(2)
    }

    /**
     * 锁定切换
     */
    protected fun setLockedMode() {
        //跟车UI界面
        mAMapNaviView?.setShowMode(1)
    }

    /**
     * 停止声音播报
     */
    protected fun pauseSpeak() {
        mAMapNavi?.stopSpeak()
    }
    /**
     * 重启声音播报
     */
    protected fun startSpeak() {
        mAMapNavi?.startSpeak()
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView?.onResume()
    }

    override fun onPause() {
        // Takes a snapshot of the GPS, location-permission and record-audio state before the
        // fragment pauses; this class only writes these fields.
        isLocationEnabled = AppUtils.isGpsEnabled() && PermissionsUtils.isGrantedLocation()
        isGrantedRecordAudio = PermissionsUtils.isGrantedRecordAudio()
        super.onPause()
        mAMapNaviView?.onPause()
    }

    override fun onDestroy() {
        // Adapters and listeners are detached first so no callback reaches this fragment while the
        // engine and view are being torn down.
        mAMapNaviView?.setAMapNaviViewListener(null)
        aMap?.setInfoWindowAdapter(null)
        //停止语音
        mAMapNavi?.stopSpeak()
        mAMapNavi?.stopNavi()
        mAMapNavi?.stopGPS()
        // Destroys the engine singleton itself after speech, navigation and GPS are stopped. The
        // reference is nulled below so no later ?. call touches the destroyed instance.
        AMapNavi.destroy()
        mAMapNaviView?.onDestroy()
        aMap = null
        mAMapNaviView = null
        mAMapNavi = null

        // Recycled only after the navigation view is destroyed, and each field is nulled so the
        // freed bitmaps are not reused.
        carIconBitmap?.recycle()
        carIconBitmap = null

        startIconBitmap?.recycle()
        startIconBitmap = null

        endIconBitmap?.recycle()
        endIconBitmap = null
        super.onDestroy()
    }


    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
    }

    override fun onArriveDestination() {
        Logger.t(TAG).d("onArriveDestination ")
    }

    override fun onStartNavi(i: Int) {
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
    }

    @Deprecated("Deprecated in Java", ReplaceWith("Logger.t(TAG).d(\"onCalculateRouteFailure \$p0\")", "com.orhanobut.logger.Logger"))
    override fun onCalculateRouteFailure(errorCode: Int) {
        Logger.t(TAG).d("onCalculateRouteFailure $errorCode")
    }

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        // The safe calls make a null result log the text "null" for all three fields instead of
        // throwing.
        Logger.t(TAG).d("onCalculateRouteFailure errorCode：${result?.errorCode} errorDetail：${result?.errorDetail} errorDescription：${result?.errorDescription}")
    }

    override fun onGpsSignalWeak(p0: Boolean) {
    }

    override fun onEndEmulatorNavi() {
        Logger.t(TAG).d("onEndEmulatorNavi ")
    }

    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteSuccess(ints: IntArray?) {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    @Deprecated("Deprecated in Java")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}

    @Deprecated("Deprecated in Java")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfoArr: Array<AMapNaviTrafficFacilityInfo?>?) {}

    @Deprecated("Deprecated in Java")
    override fun onGetNavigationText(s: String?) {
    }

    override fun onGetNavigationText(type: Int, s: String?) {
    }

    override fun onGpsOpenStatus(isOpen: Boolean) {
        // Only a closed GPS gets a response, which is a toast; reopening it is ignored.
        if (!isOpen) {
            //请打开GPS
            ToastUtil.show(R.string.msg_open_gps)
        }
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
    }

    override fun updateCameraInfo(arr: Array<AMapNaviCameraInfo?>?) {
    }

    override fun updateIntervalCameraInfo(aMapNaviCameraInfo: AMapNaviCameraInfo?, aMapNaviCameraInfo1: AMapNaviCameraInfo?, i: Int) {
    }

    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo?>?) {
    }

    override fun hideCross() {
    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {
    }

    override fun hideModeCross() {
    }

    override fun showModeCross(aMapModelCross: AMapModelCross?) {
    }

    override fun hideLaneInfo() {
    }

    @Deprecated("Deprecated in Java")
    override fun showLaneInfo(aMapLaneInfos: Array<AMapLaneInfo?>?, bytes: ByteArray?, bytes1: ByteArray?) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
    }

    @Deprecated("Deprecated in Java")
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
    }

    @Deprecated("Deprecated in Java")
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    override fun onPlayRing(i: Int) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onArrivedWayPoint(i: Int) {
    }

    override fun onNaviSetting() {}
    override fun onNaviMapMode(isLock: Int) {
    }
    override fun onNaviCancel() {
    }
    @Deprecated("Deprecated in Java")
    override fun onNaviTurnClick() {
    }
    @Deprecated("Deprecated in Java")
    override fun onNextRoadClick() {
    }
    override fun onScanViewButtonClick() {
    }

    @Deprecated("Deprecated in Java")
    override fun onLockMap(p0: Boolean) {

    }

    override fun onNaviViewLoaded() {
    }

    override fun onMapTypeChanged(mapType: Int) {
    }

    override fun onNaviViewShowMode(showMode: Int) {
    }

    fun getEndPointBitmapId():Int {
        // Same resource that createBitmap decodes into endIconBitmap.
        return R.mipmap.end
    }

    override fun getInfoWindow(marker: Marker?): View? {
        // Returns null while the fragment has no context, for example when it is detached. A
        // marker's title is passed as is, even if null, while a null snippet becomes an empty
        // string.
        return context?.let {
            CommonHelper2.createInfoWindowView(
                it,
                marker?.title,
                marker?.snippet ?: ""
            )
        };
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun onNaviBackClick(): Boolean {
        return false
    }

    fun getStartPointBitmapId():Int {
        // Same resource that createBitmap decodes into startIconBitmap.
        return R.mipmap.start
    }

    @Deprecated("Deprecated in Java")
    override fun notifyParallelRoad(i: Int) {
    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {
    }

    override fun onTrafficStatusUpdate() {
    }


}
