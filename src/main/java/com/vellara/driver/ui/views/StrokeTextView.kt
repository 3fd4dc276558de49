/*
 * Draws text as an outline or filled, chosen by a styleable attribute: the constructor reads
 * strokeWidth and strokeStyle, sets up the view's own text paint once, and onDraw branches on that
 * same strokeStyle.
 */
package com.vellara.driver.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.drawable.StrokeTextViewStyleable

class StrokeTextView : AppCompatTextView {
    var strokeWidth = 2.0f
    val strokeStyle: Int

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(
            attrs,
            StrokeTextViewStyleable.StrokeTextView,
            0,
            0
        )
        try {
            strokeWidth =
                array.getDimension(StrokeTextViewStyleable.StrokeTextView_strokeWidth, strokeWidth)
        } catch (e: Exception) {
        }
        // A missing or unreadable value gives 0, so outline mode is the default.
        strokeStyle = try {
            array.getInt(StrokeTextViewStyleable.StrokeTextView_strokeStyle, 0)
        } catch (e: Exception) {
            0
        }
        // Recycled only after both reads.
        array.recycle()
        val paint = paint
        if (strokeStyle == 0) {
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            paint.strokeCap = Paint.Cap.ROUND
        } else {
            paint.style = Paint.Style.FILL
        }
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // Outline mode draws all text as one line at the left padding and baseline instead of
        // calling super, coloring the stroke with the default text color.
        if (strokeStyle == 0) {
            paint.color = textColors.defaultColor
            canvas.drawText(
                text.toString(),
                paddingLeft.toFloat(),
                baseline.toFloat(),
                paint
            )
        } else {
            super.onDraw(canvas)
        }
    }
}
