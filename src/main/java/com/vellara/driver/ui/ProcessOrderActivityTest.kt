/*
 * Shows a driving route between two fixed coordinates on an AMap view, and can open the AMap
 * navigation page toward the end point. onCreate inflates the binding and calls mapInit, which
 * draws the start and end markers and registers a lifecycle observer. That observer's onCreate
 * creates the RouteSearch, makes this activity its listener and starts an asynchronous drive
 * search. The result arrives in onDriveRouteSearched, which clears the map and draws the first
 * path with a DrivingRouteOverlay. A progress dialog is shown before the search and dismissed when
 * the result arrives or the activity is destroyed.
 */
package com.vellara.driver.ui

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.DriveRouteQuery
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResult
import com.amap.map3d.library.overlay.DrivingRouteOverlay
import com.amap.map3d.library.util.AMapUtil
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.databinding.ActivityProcessOrderTestBinding
import com.vellara.driver.util.ToastUtil

class ProcessOrderActivityTest : BaseActivity(), AMap.OnMapClickListener,
    AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,
    OnRouteSearchListener, View.OnClickListener, INaviInfoCallback {

    /**
     * Taken from the binding's map view in mapInit; every later map call relies on it already
     * being set.
     */
    private lateinit var aMap: AMap
    private lateinit var mContext: Context
    private lateinit var binding: ActivityProcessOrderTestBinding
    private lateinit var mRouteSearch: RouteSearch
    private var mDriveRouteResult: DriveRouteResult? = null
    private var progDialog: ProgressDialog? = null
    private var needCheckBackLocation = false
    /**
     * Route endpoints in latitude/longitude; they feed the markers, the route query, the overlay
     * and the navigation end POI.
     */
    private val mStartPoint = LatLonPoint(39.942295, 116.335891)
    private val mEndPoint = LatLonPoint(39.995576, 116.481288)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = applicationContext
        binding = ActivityProcessOrderTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets data-binding expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this@ProcessOrderActivityTest

        // The observer registered in mapInit forwards lifecycle events, so the map view's
        // onCreate, onResume, onPause and onDestroy follow the activity's own.
        mapInit(savedInstanceState)

        toolbarBuilder.setTitle("服务详情").setIsBack(true).build()
        binding.btnStartNavi.setOnClickListener(this)

    }

    private fun mapInit(savedInstanceState: Bundle?) {
        aMap = binding.routeMap.map
        // Markers added here are added again in the observer's onCreate, and both sets are removed
        // by aMap.clear() once a drive result arrives.
        setfromandtoMarker()

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The map view needs its own onCreate, with the saved state captured from
                // mapInit's parameter, before it can draw.
                binding.routeMap.onCreate(savedInstanceState)
                registerListener()
                setupLocationStyle()

                // mRouteSearch is lateinit, and searchRouteResult reads it. If this constructor
                // throws, it stays unset, and a later search is skipped.
                try {
                    mRouteSearch = RouteSearch(this@ProcessOrderActivityTest)
                    mRouteSearch.setRouteSearchListener(this@ProcessOrderActivityTest)
                } catch (e: AMapException) {
                    e.printStackTrace()
                }

                setfromandtoMarker()
                // Mode 0 is passed straight through as the drive mode of the DriveRouteQuery.
                searchRouteResult(ROUTE_TYPE_DRIVE, 0)
            }

            override fun onResume(owner: LifecycleOwner) {
                binding.routeMap.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                binding.routeMap.onPause()
            }

            // Dismisses the dialog, detaches this activity from RouteSearch and destroys the map
            // view; the isInitialized check covers a RouteSearch constructor that threw.
            override fun onDestroy(owner: LifecycleOwner) {
                dissmissProgressDialog()
                if (::mRouteSearch.isInitialized) {
                    mRouteSearch.setRouteSearchListener(null)
                }
                binding.routeMap.onDestroy()
            }

        })
    }

    private fun registerListener() {
        aMap.setOnMapClickListener(this@ProcessOrderActivityTest)
        aMap.setOnMarkerClickListener(this@ProcessOrderActivityTest)
        aMap.setOnInfoWindowClickListener(this@ProcessOrderActivityTest)
        aMap.setInfoWindowAdapter(this@ProcessOrderActivityTest)
    }

    /**
     * 开始搜索路径规划方案
     */
    fun searchRouteResult(routeType: Int, mode: Int) {

        if (mStartPoint == null) {
            ToastUtil.show("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            ToastUtil.show("终点未设置")
        }
        // Returns before showProgressDialog, so a failed RouteSearch setup leaves no spinner open.
        if (!::mRouteSearch.isInitialized) {
            return
        }
        // Dismissed in onDriveRouteSearched when the asynchronous result comes back.
        showProgressDialog()
        val fromAndTo = FromAndTo(mStartPoint, mEndPoint)
        // Only ROUTE_TYPE_DRIVE (2) builds and sends a query; any other routeType starts no
        // search.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // 第一个参数表示路径规划的起点和终点，
            // 第二个参数表示驾车模式，
            // 第三个参数表示途经点，
            // 第四个参数表示避让区域，
            // 第五个参数表示避让道路
            val query = DriveRouteQuery(
                fromAndTo, mode, null,
                null, ""
            )
            // Returns at once; the outcome is delivered to onDriveRouteSearched.
            mRouteSearch.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
        }
    }

    private fun setupLocationStyle() {
        aMap.uiSettings.isMyLocationButtonEnabled = true//设置默认定位按钮是否显示,非必要设置。
        // 自定义系统定位蓝点
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.logoPosition = 2
        aMap.uiSettings.isMyLocationButtonEnabled = true //设置默认定位按钮是否显示
        aMap.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 自定义定位蓝点样式
        val myLocationStyle = MyLocationStyle()
        // Alpha 0x00 in both colours makes the accuracy circle's fill and border fully
        // transparent.
        myLocationStyle.radiusFillColor(0x00FFFFFF)// 设置圆形的填充颜色
            .strokeColor(0x00FFFFFF)// 设置圆形的边框颜色
            .myLocationType(5)
        aMap.setMyLocationStyle(myLocationStyle)


    }

    /**
     * Car icon at the start point and end icon at the end point, each converted from LatLonPoint
     * to the map's LatLng.
     */
    private fun setfromandtoMarker() {
        aMap.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_car))
        )
        aMap.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
        )
    }

    /**
     * 驾车结果回调
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Dismissed first, so the dialog closes on every outcome, success or error.
        dissmissProgressDialog()
        // This also removes the markers from setfromandtoMarker; the overlay below draws its own
        // start and end icons instead.
        aMap.clear()// 清理地图上的所有覆盖物
        // A non-success code toasts the code number; a success with null or empty paths toasts the
        // no-data message.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                if (result.paths.isNotEmpty()) {
                    mDriveRouteResult = result
                    // Only the first path is drawn, even when the search returns several.
                    val drivePath = mDriveRouteResult!!.paths[0]
                        ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay.Builder(this)
                        .setAMap(aMap)
                        .setDrivePath(drivePath)
                        .setStartPoint(mStartPoint)
                        .setEndPoint(mEndPoint)
                        .setStartBitmapResId(R.mipmap.start)
                        .setEndBitmapResId(R.mipmap.end)
                        .build()
                    drivingRouteOverlay.setNodeIconVisibility(false)
                    drivingRouteOverlay.setIsColorfulline(true)
                    drivingRouteOverlay.setRouteWidth(8f)
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap()
                    // Moves the camera so the whole route fits on screen.
                    drivingRouteOverlay.zoomToSpan()
                } else {
                    ToastUtil.show("对不起，没有搜索到相关数据！")
                }
            } else {
                ToastUtil.show("对不起，没有搜索到相关数据！")
            }
        } else {
            ToastUtil.show("errorCode $errorCode")
        }
    }

    override fun onMapClick(point: LatLng?) {

    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning false leaves the click unconsumed, so the map runs its default marker
        // handling.
        return false
    }

    override fun getInfoWindow(marker: Marker?): View? {
        // Null from both getInfoWindow and getInfoContents leaves the map's default info window in
        // use.
        return null
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun onInfoWindowClick(marker: Marker?) {
        //当点击infowwindow时
    }


    /**
     * 显示进度条
     */
    private fun showProgressDialog() {
        // Created once on first use and reused; its style and message are set again on every call.
        if (progDialog == null) {
            progDialog = ProgressDialog(this)
        }
        progDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progDialog!!.isIndeterminate = false
        // Cancelling only hides the dialog; the search keeps running and its result still arrives.
        progDialog!!.setCancelable(true)
        progDialog!!.setMessage(getString(R.string.searching))
        progDialog!!.show()
    }

    /**
     * 隐藏进度条
     */
    private fun dissmissProgressDialog() {
        // Does nothing when no search has shown the dialog yet.
        if (progDialog != null) {
            progDialog!!.dismiss()
        }
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

    }
     /**
      * Only btn_startNavi is handled; any other view id is ignored.
      */
     override fun onClick(view: View?) {
        when(view?.id){
            R.id.btn_startNavi -> {
                // Builds navigation parameters with no start and no way points, only an end POI at
                // mEndPoint, in driving mode.
                val params: AmapNaviParams = AmapNaviParams(
                    null,
                    null,
                    Poi("故宫博物院",
                        AMapUtil.convertToLatLng(mEndPoint), ""), AmapNaviType.DRIVER)
                params.setUseInnerVoice(true)
                // Passing this as INaviInfoCallback routes the navigation page's events to the
                // callbacks below.
                AmapNaviPage.getInstance().showRouteActivity(applicationContext, params, this)
            }
        }
    }

    /**
     * Every INaviInfoCallback method from here on is empty, so navigation events change nothing in
     * this activity.
     */
    override fun onInitNaviFailure() {
    }

    /**
     * The three custom view getters return null, so the navigation page gets no custom views from
     * this activity.
     */
    override fun getCustomNaviBottomView(): View? {
        return null
    }
    override fun getCustomNaviView(): View? {
        return null
    }

    override fun onArriveDestination(isArrived: Boolean) {
    }

    override fun onArrivedWayPoint(wayPointIndex: Int) {
    }

    override fun onBroadcastModeChanged(mode: Int) {
    }

    override fun onCalculateRouteFailure(errorCode: Int) {
    }

    override fun onCalculateRouteSuccess(routeIds: IntArray?) {
    }

    override fun onDayAndNightModeChanged(mode: Int) {
    }

    override fun getCustomMiddleView(): View? {
        return null
    }

    override fun onExitPage(pageType: Int) {
    }

    override fun onGetNavigationText(text: String?) {
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
    }

    override fun onMapTypeChanged(mapType: Int) {
    }

    override fun onNaviDirectionChanged(direction: Int) {
    }

    override fun onReCalculateRoute(type: Int) {
    }

    override fun onScaleAutoChanged(isScaleAuto: Boolean) {
    }

    override fun onStartNavi(naviType: Int) {
    }

    override fun onStopSpeaking() {
    }

    override fun onStrategyChanged(strategy: Int) {
    }

    companion object {
        private const val PERMISSION_CODE = 10
        /**
         * Compared in searchRouteResult; the observer's onCreate passes it to start the drive
         * search.
         */
        private const val ROUTE_TYPE_DRIVE = 2
        private val PERMISSION_ARR = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.RECORD_AUDIO
        )
    }
}
