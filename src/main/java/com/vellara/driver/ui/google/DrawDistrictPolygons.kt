/*
 * Turns a district's boundary rings into filled polygons on the activity's map. It stores the
 * added polygons under the adCode in districtCache, replacing any list already there.
 */
package com.vellara.driver.ui.google

import app.drawable.ColorIds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import app.log.LogUtil

fun DrawDistrictPolygons(
    activity: DistrictSelectGoogleActivity,
    polyLine: List<List<String>>,
    adcode: String
) {
    val e = mutableListOf<Polygon>()
    polyLine.forEach {
        val pg = PolygonOptions()
        it.forEach {
            // each point is written as "longitude,latitude"
            try {
                // A point without a comma or with a non-number throws here. It is logged and
                // skipped, and the ring is drawn from the remaining points.
                val split = (it).split(",")
                val latLng = LatLng(split[1].toDouble(), split[0].toDouble())
                pg.add(latLng)
            } catch (e: Exception) {
                LogUtil.setTag(activity.logTag).log("drawDistrictNow: $e==item：$it")
            }
        }
        // One density-independent pixel rounded to whole pixels, e.g. density 2.75 gives 3.25,
        // truncated to 3.
        val strokeWidth = (1f * activity.resources.displayMetrics.density + 0.5f).toInt()
        pg.strokeWidth(strokeWidth.toFloat())
        pg.strokeColor(activity.getColor(ColorIds.color_ffff6d0d))
        pg.fillColor(activity.getColor(ColorIds.color_4dff6d0d))
        // With no map, no polygon is added, so the cached list stays empty.
        val addPolygon = activity.googleMap?.addPolygon(pg)
        addPolygon?.let {
            e.add(it)
        }
    }
    activity.districtCache[adcode] = e
}
