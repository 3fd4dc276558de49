/*
 * Fragment counterpart of the activity-based map base class, with the same map holder, marker
 * helper and lazily built icon renderer. onMapReady stores the map, installs an info window
 * adapter that holds the fragment's context weakly, and turns traffic off. onDestroy detaches the
 * adapter and disposes the held subscription. Subclasses such as OrderConfirmFragment call
 * super.onMapReady first and then change the map settings. createInfoWindowIcon reuses one
 * inflated view and one IconGenerator across calls, refilling them each time.
 */
package com.vellara.driver.ui.google

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.drawable.LayoutIds
import app.drawable.ViewIds
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.util.VellaraDriverHelper
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

open class GoogleMapFragment : BaseFragment(), OnMapReadyCallback {

    var googleMap: GoogleMap? = null

    var disposable: Disposable? = null

    var fusedLocationClient: FusedLocationProviderClient? = null

    var infoWindowView: View? = null

    var iconGenerator: IconGenerator? = null

    override fun onDestroy() {
        super.onDestroy()

        googleMap?.setInfoWindowAdapter(null)

        disposable?.dispose()
        disposable = null
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        googleMap?.apply {
            // context is null while the fragment is detached, and the adapter then holds a
            // reference to null.
            setInfoWindowAdapter(
                InfoWindowAdapterImpl(WeakReference(context))
            )

            isTrafficEnabled = false
        }
    }

    /**
     * Called before onMapReady has stored the map, this adds nothing and returns null.
     */
    fun addMarkerAt(
        lng: LatLng,
        descriptor: BitmapDescriptor,
    ): Marker? =
        googleMap?.addMarker(
            MarkerOptions()
                .position(lng)
                .icon(descriptor)
                .zIndex(Float.MAX_VALUE)
                .visible(true)
        )

    fun createInfoWindowIcon(
        iconRes: Int,
        title: String?,
    ): BitmapDescriptor? {
        if (infoWindowView == null) {
            // Only reached on the first call: context!! throws if the fragment is not attached at
            // that moment.
            val context: android.content.Context = context!!
            infoWindowView = LayoutInflater
                .from(context)
                .inflate(LayoutIds.custom_marker_infowindow, null)

            iconGenerator = IconGenerator(VellaraDriverHelper.application).apply {
                setContentView(infoWindowView)
                setBackground(null)
            }
        }

        infoWindowView?.run {
            val tvTitle = findViewById<TextView>(ViewIds.tv_title)!!
            val tvSnippet = findViewById<TextView>(ViewIds.tv_snippet)!!
            val ivIcon = findViewById<ImageView>(ViewIds.iv_icon)!!

            // Example: the title "Port A" shows the row with that text, while null or "" hides the
            // row.
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            // The snippet row is hidden on every call, so icons show at most the title and the
            // image.
            tvSnippet.visibility = View.GONE

            iconGenerator?.setBackground(null)

            ivIcon.setImageResource(iconRes)

            // The bitmap is captured now, so reusing the view later does not change this
            // descriptor.
            return BitmapDescriptorFactory.fromBitmap(iconGenerator!!.makeIcon())
        }
        return null
    }
}
