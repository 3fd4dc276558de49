/*
 * One listener class serves many views, with the constructor's type choosing each callback's
 * behaviour. For insets, types 0, 1 and 6 turn insets into padding, and types 2 to 4 put the top
 * inset into a top margin. Any other type pads all four sides from a different inset mask. Types
 * 3, 4 and the fallback return CONSUMED, while 0, 1, 2 and 6 pass the insets on unchanged so child
 * views still see them. Every marker click returns true for every type.
 */
package com.vellara.driver.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * 多类型分发监听器：按 type 决定各接口方法的行为
 */

class DispatchingListener(private val type: Int) : OnApplyWindowInsetsListener, GoogleMap.OnMarkerClickListener
{

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when(type){
            0->{
                val insets = windowInsets.getInsets(519)
                // Left and right padding are forced to 0, replacing any horizontal padding set in
                // layout.
                view.setPadding(0, insets.top, 0, insets.bottom)
            }
            1->{
                // Types 1 and 6 run identical code.
                val insets = windowInsets.getInsets(519)
                // 顶部不留间距
                view.setPadding(insets.left, 0, insets.right, insets.bottom)
            }
            2->{
                // Types 2 to 4 need the parent to supply MarginLayoutParams, otherwise the cast
                // throws.
                val insets = windowInsets.getInsets(519)
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.top
                }.let { view.layoutParams = it }
                // Type 2 pushes the view down by margin but keeps its content above the bottom
                // inset by padding.
                view.setPadding(0, 0, 0, insets.bottom)
            }
            3->{
                val insets = windowInsets.getInsets(519)
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.top
                }.let { view.layoutParams = it }
                // Type 3 sets only the margin, so existing padding is left as it is.
                return WindowInsetsCompat.CONSUMED
            }
            4->{
                val insets = windowInsets.getInsets(519)
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.top
                }.let { view.layoutParams = it }
                view.setPadding(0, 0, 0, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            6->{
                val insets = windowInsets.getInsets(519)
                // 顶部不留间距
                view.setPadding(insets.left, 0, insets.right, insets.bottom)
            }
            else->{
                // Every type without its own branch lands here, including 5, 7 and 8, which only
                // matter to onMarkerClick.
                val insets = windowInsets.getInsets(647)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
        return windowInsets
    }

    // Returning true marks the click as handled, so the map skips its default camera move and info
    // window; types 5, 7, 8 and all others behave the same.
    override fun onMarkerClick(marker: Marker): Boolean {
        when(type){
            5->{
                return true
            }
            7->{
                return true
            }

            8->{
                return true
            }
            else->{
                return true
            }
        }
    }
}
