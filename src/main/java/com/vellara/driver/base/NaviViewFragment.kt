/*
 * Drives AMap turn-by-turn navigation for subclasses. onCreate takes the AMapNavi instance,
 * registers this fragment as its listener, starts GPS, sets voice and network options, and decodes
 * three marker bitmaps. Navigation and view callbacks arrive here; most are final no-ops, while a
 * few open ones (arrival, route results, navigation text, location, navigation info, init results,
 * cancel) are hooks for subclasses. naviView and map are never assigned in this class, only read
 * and released, so forwarding to them does nothing until they are set. onPause records permission
 * flags, and onDestroy tears everything down in a fixed order.
 */
package com.vellara.driver.base

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import app.log.LogUtil
import com.hjq.permissions.XXPermissions
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.InfoWindowAdapter
import com.amap.api.maps.AMapException
import com.amap.api.maps.model.Marker
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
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
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.VellaraDriverHelper
import app.drawable.DrawableIds2
import app.drawable.StringRes

/**
 * Base fragment that receives [AMapNavi] and [AMapNaviView] callbacks.
 */
open class NaviViewFragment : BaseFragment(), AMapNaviViewListener,
    AMapNaviListener, InfoWindowAdapter {
    /**
     * Pause, resume, save-state and destroy calls reach this view only when it is non-null.
     */
    protected var naviView: AMapNaviView? = null

    /**
     * Set in onCreate from AMapNavi.getInstance; it stays null if that call throws AMapException,
     * and every later use here is null-safe.
     */
    protected var navi: AMapNavi? = null
    protected var map: AMap? = null
    /**
     * Decoded in onCreate and recycled in onDestroy; each one stays null if its own decode throws.
     */
    protected var carMarkerBitmap: Bitmap? = null
    protected var startMarkerBitmap: Bitmap? = null
    protected var endMarkerBitmap: Bitmap? = null
    /**
     * Both flags are computed only in onPause, so they describe the state at the last pause and
     * are false before the first one.
     */
    protected var hasLocationPermission = false
    protected var hasAudioPermission = false
    protected val naviType = 1
    protected val logTag = "BaseNaviViewFragment"

    override fun onArriveDestination() {
        LogUtil.setTag(logTag).log(
            Log.DEBUG,
            "onArriveDestination "
        )
    }

    final override fun onArrivedWayPoint(index: Int) {}

    /**
     * Open hook whose default only logs; with a null result each field is concatenated as the text
     * null instead of throwing.
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        LogUtil.setTag(logTag).log(
            Log.DEBUG,
            "onCalculateRouteFailure errorCode：" + result?.errorCode + " errorDetail：" + result?.errorDetail + " errorDescription：" + result?.errorDescription
        )
    }

    final override fun onCalculateRouteFailure(errorInfo: Int) {
        LogUtil.setTag(logTag).log(
            Log.DEBUG,
            "onCalculateRouteFailure $errorInfo"
        )
    }

    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {}
    final override fun onCalculateRouteSuccess(routeIds: IntArray?) {}
    final override fun updateIntervalCameraInfo(
        aMapNaviCameraInfo: AMapNaviCameraInfo?,
        aMapNaviCameraInfo1: AMapNaviCameraInfo?,
        i: Int
    ) {
    }

    /**
     * Final, so every subclass gets this setup: the listener is registered, GPS is started, inner
     * voice is enabled, and both timeouts are set to 20 * 1000, which is 20000.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            navi = AMapNavi.getInstance(VellaraDriverHelper.application)
            navi?.apply {
                addAMapNaviListener(this@NaviViewFragment)
                startGPS()
                setUseInnerVoice(true, true)
                setEmulatorNaviSpeed(100)
                setConnectionTimeout(20 * 1000)
                setSoTimeout(20 * 1000)
                setListenToVoiceDuringCall(true)
            }
        } catch (e: AMapException) {
            e.printStackTrace()
        }
        // Each bitmap is decoded in its own try block, so a failure on one still leaves the others
        // loaded.
        try {
            carMarkerBitmap =
                BitmapFactory.decodeResource(this.resources, DrawableIds2.location_car_marker)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            startMarkerBitmap = BitmapFactory.decodeResource(this.resources, DrawableIds2.start)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            endMarkerBitmap = BitmapFactory.decodeResource(this.resources, DrawableIds2.end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view and info-window listeners are detached first, then speech, navigation and GPS are
     * stopped before AMapNavi.destroy releases the instance, then the view is destroyed and the
     * references cleared. The bitmaps are recycled after the view and map references are dropped,
     * and super.onDestroy runs last.
     */
    override fun onDestroy() {
        naviView?.setAMapNaviViewListener(null)
        map?.setInfoWindowAdapter(null)
        navi?.stopSpeak()
        navi?.stopNavi()
        navi?.stopGPS()
        AMapNavi.destroy()
        naviView?.onDestroy()
        map = null
        naviView = null
        navi = null
        carMarkerBitmap?.recycle()
        carMarkerBitmap = null
        startMarkerBitmap?.recycle()
        startMarkerBitmap = null
        endMarkerBitmap?.recycle()
        endMarkerBitmap = null
        super.onDestroy()
    }

    override fun onEndEmulatorNavi() {
        LogUtil.setTag(logTag).log(
            Log.DEBUG,
            "onEndEmulatorNavi "
        )
    }

    /**
     * These final empty overrides satisfy the listener interfaces and cannot be customised by
     * subclasses.
     */
    final override fun onGetNavigationText(text: String?) {}
    override fun onGetNavigationText(type: Int, text: String?) {}
    final override fun hideCross() {}
    final override fun showCross(aMapNaviCross: AMapNaviCross?) {}
    final override fun hideModeCross() {}
    final override fun showModeCross(aMapModelCross: AMapModelCross?) {}
    final override fun notifyParallelRoad(i: Int) {}
    final override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}
    final override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo?>?) {}
    final override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {}
    final override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {}
    final override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo?>?) {}

    final override fun onLockMap(isLock: Boolean) {}
    final override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviCancel() {
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

    }

    final override fun onNaviMapMode(i: Int) {}
    final override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {}
    final override fun onNaviSetting() {}
    final override fun onNaviTurnClick() {}
    final override fun onNextRoadClick() {}
    final override fun onScanViewButtonClick() {}
    final override fun onServiceAreaUpdate(amapServiceAreas: Array<AMapServiceAreaInfo?>?) {}
    final override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {}
    final override fun showLaneInfo(infos: Array<AMapLaneInfo?>?, laneBackground: ByteArray?, laneRecommended: ByteArray?) {}
    final override fun hideLaneInfo() {}
    final override fun onMapTypeChanged(i: Int) {}
    final override fun onNaviViewShowMode(i: Int) {}
    final override fun onNaviViewLoaded() {}

    override fun onInitNaviSuccess() {}

    override fun onInitNaviFailure() {}

    override fun onLocationChange(location: AMapNaviLocation?) {}

    final override fun onPause() {
        // Remember the location and audio permission state when the page is paused.
        val locationManager =
            VellaraDriverHelper.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as available only when the GPS provider is enabled, a top activity
        // exists, and XXPermissions reports fine, coarse and background location as granted. Any
        // missing condition gives false; for example, GPS on but no tracked top activity yields
        // false without querying permissions.
        hasLocationPermission =
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (CommonHelper.getActivityTracker().topActivity == null) {
                    false
                } else {
                    val permissions = ArrayList<String>()
                    permissions.addAll(
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    )
                    XXPermissions.isGranted(CommonHelper.getActivityTracker().topActivity as Context, permissions)
                }
            } else false
        // Audio skips the GPS check but still needs a top activity to query; without one it is
        // false.
        hasAudioPermission =
            if (CommonHelper.getActivityTracker().topActivity == null) {
                false
            } else {
                val permissions = ArrayList<String>()
                permissions.addAll(listOf(Manifest.permission.RECORD_AUDIO))
                XXPermissions.isGranted(CommonHelper.getActivityTracker().topActivity as Context, permissions)
            }
        // The fragment is paused before the navigation view, the reverse of onResume, where the
        // view resumes after the fragment.
        super.onPause()
        naviView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        naviView?.onResume()
    }

    /**
     * Only a report of disabled GPS shows a toast; re-enabling it is silent.
     */
    final override fun onGpsOpenStatus(enabled: Boolean) {
        if (!enabled) {
            ToastUtil.show(StringRes.msg_open_gps)
        }
    }

    final override fun onGpsSignalWeak(b: Boolean) {}

    final override fun onStartNavi(i: Int) {}

    final override fun onTrafficStatusUpdate() {}

    final override fun onPlayRing(type: Int) {}

    final override fun onReCalculateRouteForTrafficJam() {}

    final override fun onReCalculateRouteForYaw() {}

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        naviView?.onSaveInstanceState(outState)
    }

    /**
     * Returns null when the fragment has no context. A marker without a snippet gets an empty
     * string, while its title is passed through even if null.
     */
    final override fun getInfoWindow(marker: Marker?): View? {
        val context = context ?: return null
        return CommonHelper2.createInfoWindowView(context, marker?.title, marker?.snippet ?: "")
    }

    /**
     * Always null; custom marker views come only from getInfoWindow.
     */
    final override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
