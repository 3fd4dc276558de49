/*
 * Outlines a view as a rounded rectangle over its whole current size with the given radius, and
 * turns on clipping to that outline each time.
 */
package app.slidingbutton

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider (
    val radius: Float,
    ) : ViewOutlineProvider() {

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        val rect: Rect = Rect(0, 0, view.width, view.height)
        outline.setRoundRect(rect, radius)
        view.clipToOutline = true
    }


}
