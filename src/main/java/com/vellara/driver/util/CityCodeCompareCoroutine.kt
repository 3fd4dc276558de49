/*
 * Reverse-geocodes both points one after the other with getAddress and reports whether they share
 * a city code; a null address on either side gives false, even when the other lookup succeeded.
 */
package com.vellara.driver.util

import android.content.Context
import android.util.Log
import com.amap.api.services.core.LatLonPoint

suspend fun CommonHelper2.compareCityCodes(
    pos1: LatLonPoint,
    context: Context,
    pos2: LatLonPoint,
): Boolean {
    val address1 = getAddress(pos1, context)
    val address2 = getAddress(pos2, context)
    Log.d("CommonHelper", "address1 ${address1?.cityCode} address2 ${address2?.cityCode}")
    return address1 != null && address2 != null && address1.cityCode == address2.cityCode
}
