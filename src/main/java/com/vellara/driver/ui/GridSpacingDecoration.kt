/*
 * Sets grid item gaps so that each item gets spacing on its right unless it is in the last column,
 * and spacing on top unless it is in the first row. The column is position modulo span count: with
 * span 3, position 4 is in column 1 of the second row, so both right and top get spacing.
 */
package com.vellara.driver.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The cast throws if the list uses any layout manager other than GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val column = position % spanCount

        // 按列设置左右间距
        when (column) {
            0 -> {  // 左列
                outRect.right = spacing
                outRect.left = 0
            }
            spanCount - 1 -> { // 右列
                outRect.right = 0
            }
            else -> { // 中间列
                outRect.right = spacing
            }
        }

        // 设置顶部间距
        if (position < spanCount) { // 第一行
            outRect.top = 0
        } else {
            outRect.top = spacing
        }
    }
}
