package com.vellara.driver.util

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes and dp conversion for layouts and the floating window.
 */
object ScreenUtil {

    fun dp2px(context: Context, dp: Float): Int = CommonHelper.dpToPx(context, dp)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int = getSystemDimen(context.resources, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = getSystemDimen(context.resources, "navigation_bar_height")

    // Reads an android:dimen by name; 0 when the system has none.
    private fun getSystemDimen(resources: Resources, name: String): Int {
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
