/*
 * Shows an order on a Google map, with its view model shared from the host activity. Creating the
 * view inflates the binding, starts route collection in the view's lifecycle scope and asks for
 * the map asynchronously. For a preview it also starts a countdown timer. When the map is ready it
 * is configured, a dispatched task is posted to the content layout, and RequestRouteCoroutine
 * runs; onRouteEvent runs it again for a new order. An insets listener sits on the activity's
 * content view while this fragment's view exists.
 */
package com.vellara.driver.ui.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.vellara.driver.enums.PageType
import com.vellara.driver.ui.DispatchingListener
import com.vellara.driver.ui.MultiModeCountDownTimer
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.CancelOrderViewModel
import app.core.DispatchTask
import app.ui.binding.ProcessPreviewBindingBase
import app.dialog.ActionClickListener
import app.dispatch.DispatchListener
import kotlinx.coroutines.Dispatchers

/**
 * pageType decides whether the action view shows (DETAIL) and whether a countdown runs (PREVIEW).
 * If the system re-creates the fragment, it uses the no-arg constructor and takes pageType back
 * from the saved state.
 */
class OrderPreviewGoogleMapFragment constructor(
    pageType: PageType = PageType.PREVIEW
) : GoogleMapFragment() {
    private var pageType: PageType = pageType
    internal val className = OrderPreviewGoogleMapFragment::class.java.simpleName
    /**
     * Because the activity is the owner, this fragment and its activity share one
     * CancelOrderViewModel instance.
     */
    val viewModel: CancelOrderViewModel by viewModels(ownerProducer = { requireActivity() })

    // UI组件
    internal lateinit var binding: ProcessPreviewBindingBase
    /**
     * The field is kept so that a new view can cancel the previous timer and onDestroy can cancel
     * the last one; it stays null on DETAIL pages.
     */
    private var countDownTimer: MultiModeCountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A saved page_detail of true is the only way back to DETAIL, while a missing bundle or a
        // false value keeps the current pageType.
        if (savedInstanceState?.getBoolean("page_detail") == true) pageType = PageType.DETAIL
        binding = ProcessPreviewBindingBase.inflate(inflater).also {
            binding = it
            // Binding to the view's lifecycle, not the fragment's, stops bound observers from
            // updating a view that has been destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            if (pageType == PageType.DETAIL) {
                binding.includedLayout.actionButton.visibility = View.VISIBLE
            } else {
                binding.includedLayout.actionButton.visibility = View.GONE
            }
            binding.includedLayout.actionButton.setOnClickListener(ActionClickListener(this, 13))
        }
        // This runs in viewLifecycleOwner's lifecycleScope, so it ends when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launchSafely { StartRouteCollection(this@OrderPreviewGoogleMapFragment) }
        // The cast expects the layout to hold a SupportMapFragment under this id, and getMapAsync
        // later calls onMapReady on this fragment.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.google_mapFragment) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        if (pageType == PageType.PREVIEW) {
            // Cancelling first matters when the view is re-created while the fragment lives on,
            // because otherwise the old timer would keep ticking next to the new one.
            countDownTimer?.cancel()
            countDownTimer = null
            // The also block starts the new timer before the field holds it.
            countDownTimer =
                MultiModeCountDownTimer(this, 3).also { countDownTimer -> countDownTimer?.start() }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes the flag that onCreateView reads back, and every type other than DETAIL is
        // saved as false.
        outState.putBoolean("page_detail", pageType == PageType.DETAIL)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here rather than in onDestroyView, so it survives a re-created
        // view until the fragment itself is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The block below uses the googleMap property, not the parameter, so it does nothing if
        // the property is still null after this call.
        super.onMapReady(googleMap)   // 调用父类方法

        // 添加地图准备完成后的指定逻辑
        this.googleMap?.apply {
            isTrafficEnabled = true
            isMyLocationEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            // moveCamera applies zoom 15 at once, without animation.
            this@OrderPreviewGoogleMapFragment.googleMap?.run {
                isMyLocationEnabled = false
                moveCamera(CameraUpdateFactory.zoomTo(15f))
            }
            // Posting queues task 23 to run later on the main thread instead of inside onMapReady.
            binding.includedLayout.contentLayout.post(DispatchTask(this@OrderPreviewGoogleMapFragment, 23))
            setOnMarkerClickListener(DispatchingListener(9))
        }
        // The fragment's lifecycleScope is used rather than the view's, so the request is
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launchSafely(Dispatchers.Main) {
            RequestRouteCoroutine(this@OrderPreviewGoogleMapFragment)
        }
    }

    /** A new order detail asks for its route again, once the map exists to draw it on. */
    fun onRouteEvent(order: Any?) {
        // A null order has nothing to route, and before onMapReady there is no map; onMapReady
        // makes the first request itself, so skipping here loses nothing.
        if (order != null && googleMap != null) RequestRouteCoroutine(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener 28 goes on the activity's content view, which outlives this fragment's view, so
        // onDestroyView must remove it.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(
                contentView, DispatchListener(this, 28)
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the listener before super.onDestroyView stops the content view from calling
        // into this fragment once its view is gone.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(contentView, null)
        }
        super.onDestroyView()
    }
}
