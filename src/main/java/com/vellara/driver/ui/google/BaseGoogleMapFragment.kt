/*
 * Gives map screens built on BaseActivity a shared GoogleMap holder, a marker helper and an icon
 * renderer. When the map reports ready, onMapReady stores it, installs an info window adapter that
 * holds this activity only weakly, and turns traffic off. onDestroy detaches that adapter and
 * disposes the held subscription. Until onMapReady runs, googleMap is null, so addMarkerAt adds
 * nothing and returns null. createInfoWindowIcon builds one view and one IconGenerator on first
 * use, then refills and re-renders that same view on every call.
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
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.VellaraDriverHelper
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BaseGoogleMapFragment : BaseActivity(), OnMapReadyCallback {

    @JvmField var googleMap: GoogleMap? = null

    var disposable: Disposable? = null

    var fusedLocationClient: FusedLocationProviderClient? = null

    var infoWindowView: View? = null

    var iconGenerator: IconGenerator? = null

    override fun onDestroy() {
        super.onDestroy()

        // Detaching the adapter drops the map's reference to it once the activity is destroyed.
        googleMap?.setInfoWindowAdapter(null)

        disposable?.dispose()
        // Nulling after dispose means later code never sees the old, already disposed
        // subscription.
        disposable = null
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        googleMap?.apply {
            setInfoWindowAdapter(
                InfoWindowAdapterImpl(WeakReference(this@BaseGoogleMapFragment))
            )

            isTrafficEnabled = false
        }
    }

    /**
     * The Float.MAX_VALUE z-index draws this marker above markers with a lower z-index.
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
        // Only on the first call: the view and generator are kept, so each later call overwrites
        // the same title and icon before rendering.
        if (infoWindowView == null) {
            infoWindowView = LayoutInflater
                .from(this)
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

            // A null or empty title collapses the title row, leaving only the icon.
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            tvSnippet.visibility = View.GONE

            iconGenerator?.setBackground(null)

            ivIcon.setImageResource(iconRes)

            // makeIcon renders the view to a bitmap now, so this descriptor keeps this call's
            // title and icon even after later calls reuse the view.
            return BitmapDescriptorFactory.fromBitmap(iconGenerator!!.makeIcon())
        }
        return null
    }
}
