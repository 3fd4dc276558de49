package com.vellara.driver.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.databinding.ActivityGrabRealtimeOrderBinding
import com.vellara.driver.databinding.ActivityGrabRealtimeOrderBindingImpl
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Real-time order push screen: the order's route on a map, a countdown bar, grab and abandon.
 * When the countdown runs out, or the back icon is tapped, the order is abandoned.
 */
class GrabRealTimeOrderActivity : BaseActivity() {
    lateinit var binding: ActivityGrabRealtimeOrderBinding
    val viewModel: GrabRealTimeOrderViewModel by viewModels()
    lateinit var aMap: AMap
    lateinit var routeSearch: RouteSearchV2

    @JvmField
    var countDownTimer: OrderCountDownTimer? = null

    /**
     * The last drawn route's points; the location button fits the camera to them.
     */
    @JvmField
    var pathPoints: List<LatLonPoint>? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Distance (metres) and duration (seconds) as text, e.g. "3.2Km 12Minute". Under 1 km the
         * distance is in metres; hours show from one hour up.
         */
        @JvmStatic
        fun formatRouteSummary(context: Context, duration: Number, distance: Number): String {
            val seconds = duration.toInt()
            val meters = distance.toInt()
            val sb = StringBuilder("")
            val df = DecimalFormat("#.#")
            df.setRoundingMode(RoundingMode.HALF_UP)
            if (meters >= 1000) {
                sb.append(df.format(meters / 1000.0f) + context.getString(R.string.km)).append(" ")
            } else {
                sb.append(meters.toString() + context.getString(R.string.meter)).append(" ")
            }
            val totalMinutes = (seconds + 30) / 60
            if (totalMinutes >= 60) {
                sb.append((totalMinutes / 60).toString() + context.getString(R.string.hour)).append(" ")
            }
            val minutes = totalMinutes % 60
            if (minutes > 0) {
                sb.append(minutes.toString() + context.getString(R.string.minute))
            }
            return sb.toString()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The data-binding mapper builds this layout's other binding (app.ui.binding.GrabOrderBindingImpl, on
        // OrderDetailViewModel2); this screen's view model is bound by ActivityGrabRealtimeOrderBindingImpl.
        binding = ActivityGrabRealtimeOrderBindingImpl(null, layoutInflater.inflate(R.layout.activity_grab_realtime_order, null))
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { UserOrderArgsLoader(this@GrabRealTimeOrderActivity).load() },
        )

        aMap = binding.routeMap.map
        lifecycle.addObserver(MapLifecycleObserver(this, bundle, MapLifecycleObserver.HostType.HOST_GRAB_REAL_TIME))

        binding.grabBack.setOnClickListener(MapControlClickListener(this, 0))
        binding.btnGrabOrder.setOnClickListener(MapControlClickListener(this, 1))
        binding.orderLocation.setOnClickListener(MapControlClickListener(this, 2))

        // route summary, and a moved driver (redraws the route to the pickup)
        // the countdown starts once the order has loaded (the view model's seconds start at 0 before)
        viewModel.orderCountdown.observe(this) { if (viewModel.currOrderBean != null) GrabRealTimeOrderAction(this, 3).invoke(it) }
        viewModel.naviTips.observe(this) { GrabRealTimeOrderAction(this, 4).invoke(it) }
        viewModel.currPositionChange.observe(this) { GrabRealTimeOrderAction(this, 5).invoke(it) }

        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { LocationPermissionChecker(this@GrabRealTimeOrderActivity).check() },
        )
    }

    /**
     * Abandons the pushed order; success or failure closes the screens.
     */
    fun loadOrders() {
        countDownTimer?.cancel()
        viewModel.abandonOrder(GrabRealTimeOrderAction(this, 0), GrabRealTimeOrderAction(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
