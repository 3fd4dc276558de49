/*
 * Hosts an AMap navigation view and drives it through a fixed route: onCreateView wires the view
 * into the base class field mAMapNaviView and sets this fragment as its listener. The base class
 * then calls onInitNaviSuccess, which requests a drive route from one start point through one
 * waypoint to one end point. When that route is calculated, onCalculateRouteSuccess starts
 * navigation on mAMapNavi.
 */
package com.vellara.driver.ui.naviTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.vellara.driver.R
import com.vellara.driver.base.BaseNaviViewFragment
import com.vellara.driver.databinding.FragmentNaviViewTestBinding

class NaviViewTestFragment : BaseNaviViewFragment() {

    private lateinit var binding: FragmentNaviViewTestBinding
    /**
     * Start, end and waypoint are one-element lists of latitude/longitude pairs, passed unchanged
     * to calculateDriveRoute.
     */
    private val sList = listOf(NaviLatLng(39.825934, 116.342972))
    private val eList = listOf(NaviLatLng(40.084894, 116.603039))
    private var mWayPointList : List<NaviLatLng> = listOf(NaviLatLng(39.831135, 116.360560))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navi_view_test, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        mAMapNaviView = binding.naviView
        // The view's onCreate gets the saved state before any display settings are applied.
        mAMapNaviView?.let {
            it.onCreate(savedInstanceState)
            it.setAMapNaviViewListener(this)
            it.setShowMode(2)
            it.setCarOverlayVisible(false)
            it.setRouteMarkerVisible(false, true, true)
            it.setTrafficLightsVisible(false)
        }

        // carIconBitmap comes from the base class. The options object is read, edited and assigned
        // back to the view as a whole.
        val viewOption = binding.naviView.viewOptions
        viewOption.carBitmap = carIconBitmap
        viewOption.isCompassEnabled = false
        viewOption.isAutoLockCar = false
        binding.naviView.viewOptions = viewOption


        return binding.root
    }


    /**
     * The base handling runs first, so the route is only requested once the navigation engine
     * reports it is ready.
     */
    override fun onInitNaviSuccess() {
        super.onInitNaviSuccess()
        calculateDriveRoute(sList, eList, mWayPointList)
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult)
        // Navigation starts only after a route succeeds. If mAMapNavi is null the safe call does
        // nothing.
        mAMapNavi?.startNavi(1)
    }


}
