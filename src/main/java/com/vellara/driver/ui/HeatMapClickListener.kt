/*
 * Handles clicks for a HeatMapActivity view, picking one of three actions from the actionType
 * fixed at construction. 0 finishes the activity. 1 runs heatMapLocationCoroutine2 in the
 * activity's lifecycleScope. Any other value opens AMap's route page toward the view model's
 * target location. Both non-zero actions are skipped while ClickThrottle.isFastClick returns true.
 */
package com.vellara.driver.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper

class HeatMapClickListener(
    private val activity: HeatMapActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                activity.finish()
            }
            // Because the job is launched in lifecycleScope, it is cancelled along with that scope
            // when the activity is destroyed.
            1 -> if (!ClickThrottle.isFastClick()) {
                CoroutineHelper.launchSafely(activity.lifecycleScope) { heatMapLocationCoroutine2(view!!, activity) }
            }
            else -> if (!ClickThrottle.isFastClick() && activity.viewModel.targetLocation.value != null) {
                // The POI takes destinationName as its title, the target coordinates and an empty
                // id. The route page gets null for the start and the waypoints, and this POI as
                // the end.
                val poi = Poi(
                    activity.viewModel.destinationName.value,
                    LatLng(
                        activity.viewModel.targetLocation.value!!.latitude,
                        activity.viewModel.targetLocation.value!!.longitude
                    ), ""
                )
                val amapNaviParams = AmapNaviParams(
                    null,
                    null,
                    poi,
                    AmapNaviType.DRIVER,
                    AmapPageType.ROUTE
                )
                amapNaviParams.setUseInnerVoice(true)
                AmapNaviPage.getInstance().showRouteActivity(activity.applicationContext, amapNaviParams, null)
            }
        }
    }
}
