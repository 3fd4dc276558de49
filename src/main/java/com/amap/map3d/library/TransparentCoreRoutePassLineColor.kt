/*
 * Builds a route pass-line color whose day color uses the given fill and border values.
 */
package com.amap.map3d.library

import com.autonavi.ae.maps.CoreEyrieColor
import com.autonavi.ae.maps.CoreRoutePassLineColor

class TransparentCoreRoutePassLineColor internal constructor(fillColor: Long, borderColor: Long) : CoreRoutePassLineColor() {
  init {
    colorDay = CoreEyrieColor(fillColor, borderColor)
  }
}
