/*
 * Runs one of four map-layout adjustments chosen by opcode. Opcodes 17 and 18 fit an AMap camera
 * to the bounds built from payload, leaving room for a bottom panel. Opcodes 19 and 20 set padding
 * on the GoogleMap in target, using panel heights from the activity in payload. Note that target
 * and payload swap roles between the two pairs.
 */
package app.dispatch

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.vellara.driver.ui.GrabOrderDetailActivity
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.google.HeatMapGoogleActivity
import com.vellara.driver.ui.google.OrderDetailGoogleActivity

/**
 * opcode picks the action. Any value not matched below does nothing.
 */
class SwitchRunnable(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {
  override fun run() {
    when (opcode) {
      17 -> {
        val activity = target as GrabOrderDetailActivity
        // The bottom inset is the sheet height plus 200, so an unmeasured sheet of height 0 gives
        // exactly 200 and falls back to 1200. For example, a height of 600 gives 800.
        val localBounds = activity.mBinding.bottomSheet.contentLayout.height + 200
        activity.aMap?.animateCamera(
          CameraUpdateFactory.newLatLngBoundsRect(
            (payload as LatLngBounds.Builder).build(), 100, 100, 200, if (localBounds > 200) localBounds else 1200
          )
        )
      }
      18 -> {
        val fragment = target as OrderPreviewMapFragment
        // Same inset rule as opcode 17, using the fragment's included layout.
        val localBounds = fragment.binding.includedLayout.contentLayout.height + 200
        fragment.map?.animateCamera(
          CameraUpdateFactory.newLatLngBoundsRect(
            (payload as LatLngBounds.Builder).build(), 100, 100, 200, if (localBounds > 200) localBounds else 1200
          )
        )
      }
      19 -> {
        val activity = payload as HeatMapGoogleActivity
        val height = activity.binding.bottomPanel.height
        // Converts 40dp to pixels with rounding: at density 2.0, 40*2+0.5 = 80.5, which truncates
        // to 80, added to both panel heights.
        val bottomPadding = activity.binding.infoCard.height + height +
          (40.0f * activity.resources.displayMetrics.density + 0.5f).toInt()
        (target as GoogleMap).setPadding(0, 0, 0, bottomPadding)
      }
      20 -> {
        val native = payload as OrderDetailGoogleActivity
        val bottomPadding = native.binding.mBottomBox.height +
          (5.0f * native.resources.displayMetrics.density + 0.5f).toInt()
        (target as GoogleMap).setPadding(100, 200, 100, bottomPadding)
      }
    }
  }
}
