/*
 * Runs a location client in continuous, GPS-first, high-accuracy mode and passes each successful
 * fix to one registered listener. setDefaultOption must run first: it discards any earlier client,
 * builds a new one, registers this object as its callback and starts it. onLocationChanged passes
 * successes on, logs failures, and destroys the client on a permission error. After stopLocation,
 * startLocation does nothing and isStarted reports false until setDefaultOption runs again.
 */
package com.amap.map3d.library.util

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class MapLocation(var context: Context) : AMapLocationListener {
  private var locationClient: AMapLocationClient? = null

  private var locationOption: AMapLocationClientOption? = null
  private var listener: OnLocationChangeListener? = null

  @Throws(Exception::class)
  fun setDefaultOption() {
    // Destroys any existing client first, so calling this again leaves only one client running.
    stopLocation()
    locationClient = AMapLocationClient(context)
    locationOption = AMapLocationClientOption()
    locationOption?.run {
      setNeedAddress(true)
      setGpsFirstTimeout(2000)
      //设置定位模式为高精度
      locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
      //设置定位间隔为2秒
      interval = 2000
      isOnceLocation = false //设置为连续定位
      isGpsFirst = true //设置gps优先
      isLocationCacheEnable = false //不使用缓存定位
      isOnceLocationLatest = true // 开启最新定位模式
      isSensorEnable = true //使用设备的传感器
      geoLanguage =
        AMapLocationClientOption.GeoLanguage.DEFAULT //逆地理信息使用默认语言
      try {
        //设置http请求超时时间
        httpTimeOut = 15000
      } catch (e: Throwable) {
        e.printStackTrace()
      }

      // This assignment comes after setNeedAddress(true), so results carry no address description.
      isNeedAddress = false //不需要返回地址描述
    }
    //给定位客户端对象设置定位参数
    locationClient?.setLocationOption(locationOption)
    //设置定位回调监听，这里要设置回调监听，定位结果会通过回调来返回
    locationClient?.setLocationListener(this)
    //启动前先停止定位
    locationClient?.stopLocation()
    //开始异步定位，结果在异步回调中返回
    locationClient?.startLocation()
  }

  override fun onLocationChanged(amapLocation: AMapLocation?) {
    amapLocation?.let {
      if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
        // Only successful fixes reach the listener; failures are only logged.
        listener?.onLocationChange(it)
      } else {
        //定位失败将错误信息记录到Log
        Log.d(
          "MapLocation::class",
          "定位失败:${it.longitude}\n错误码：${it.errorCode}\n错误信息: ${it.errorInfo}\n错误描述: ${it.locationDetail}"
        )
        if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
          stopLocation()
        } else if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_CONNECTION) {

        }
      }
    }
  }

  fun startLocation() {
    locationClient?.startLocation()
  }

  fun stopLocation() {
    locationClient?.stopLocation()
    locationClient?.onDestroy()
    locationOption = null
    locationClient = null
  }

  fun isStarted(): Boolean {
    // Returns false when no client exists, for example after stopLocation.
    return locationClient?.isStarted ?: false
  }

  interface OnLocationChangeListener {
    fun onLocationChange(amapLocation: AMapLocation)
  }

  /**
   * Only one listener is kept: each call replaces the previous one, and passing null stops
   * delivery.
   */
  fun addOnLocationChangeListener(listener: OnLocationChangeListener?) {
    this.listener = listener
  }
}
