/*
 * Builds the whole info window for a Google map marker from its title and snippet through a
 * helper, holding the Context only weakly so the adapter does not keep it alive.
 */
package com.vellara.driver.ui.google

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.vellara.driver.util.CommonHelper2
import java.lang.ref.WeakReference

class InfoWindowAdapterImpl(
    private val contextRef: WeakReference<Context>  // 使用弱引用创建
) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        // 通过弱引用获取 Context，如果 Context 已被回收，则返回 null
        val context = contextRef.get() ?: return null
        return CommonHelper2.createInfoWindowView(context, marker.title, marker.snippet ?: "")
    }

    /**
     * The map calls this only when getInfoWindow returns null; returning null here leaves the
     * map's default window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
