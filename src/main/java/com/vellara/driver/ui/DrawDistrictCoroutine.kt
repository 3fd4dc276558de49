/*
 * Draws each boundary ring of a district as a map polygon and caches the created polygons under
 * the district's adCode. Every inner list is one ring of "lon,lat" strings. Each ring becomes one
 * PolygonOptions with a fixed orange stroke and fill. Only polygons the map actually returns are
 * kept, so the cached list can be shorter than the input or empty.
 */
package com.vellara.driver.ui

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.vellara.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogUtil

class DrawDistrictCoroutine(
    private val polyLineDTOList: List<List<String>>,
    private val activity: DistrictSelectActivity,
    private val adCode: String
) {
    /** 在后台线程把边界点绘制成多边形，并按 adCode 写入缓存 */
    suspend fun drawDistrict() {
        // The whole loop and the cache write run on the Default dispatcher, and drawDistrict
        // suspends until they finish.
        withContext(Dispatchers.Default) {
            val amthEntityLst = ArrayList<Polygon>()
            polyLineDTOList.forEach { item ->
                val currentPolygon = PolygonOptions()
                item.forEach { polyline ->
                    try {
                        // 每项为 "经度,纬度"
                        val lineLonLat: List<String> = polyline.split(",")
                        currentPolygon.add(
                            LatLng(
                                lineLonLat[1].toDouble(),
                                lineLonLat[0].toDouble()
                            )
                        )
                    } catch (e: Exception) {
                        LogUtil.setTag(activity.logTag)
                            .log("drawDistrictNow: $e==item：$polyline")
                    }
                }
                // Gives a width of about 1dp rounded to whole pixels: density 2.0 gives 2.5, which
                // truncates to 2; density 2.75 gives 3.25, which truncates to 3.
                currentPolygon.strokeWidth((1f * activity.resources.displayMetrics.density + 0.5f).toInt().toFloat()).strokeColor(
                    activity.getColor(R.color.color_ffff6d0d))
                    .fillColor(activity.getColor(R.color.color_4dff6d0d))
                //创建多边形图层
                val polygon: Polygon? = activity.map?.addPolygon(currentPolygon)
                if (polygon != null) amthEntityLst.add(polygon)
            }
            // Replaces any earlier entry for this adCode. Empty input stores an empty list.
            activity.districtCache[adCode] = amthEntityLst
        }
    }
}
