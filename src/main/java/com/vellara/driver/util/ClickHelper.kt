/*
 * Throttles clicks app-wide with one shared timestamp; reset clears it so the next call is
 * accepted.
 */
package com.vellara.driver.util

import android.os.Handler
import android.os.Looper

object ClickHelper {
    private var lastClickTime: Long = 0L
    private const val maxClickInterval: Long = 500 // 快速点击的阈值，即500毫秒

    private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 判断是否是快速双击事件
     */
    fun isFastDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastClickTime
        if (timeInterval < maxClickInterval) {
            return true
        }
        // Only accepted clicks move the timestamp, so taps at 0, 300 and 600 ms return false, true
        // and false.
        lastClickTime = currentTime
        return false
    }

    /**
     * 重置点击时间戳
     */
    fun reset() {
        lastClickTime = 0L
    }
}
