/*
 * Counts down a wait in one-second ticks and passes each mm:ss text and the elapsed milliseconds
 * to the NaviViewFragment, then reports the full duration when done.
 */
package com.vellara.driver.ui

import android.os.CountDownTimer

/**
 * 等待倒计时类
 */
class WaitCountDownTimer(
    private val durationInMillis: Long,
    private val fragment: NaviViewFragment,
) : CountDownTimer(durationInMillis, 1000) {
    // 每秒钟时触发
    override fun onTick(millisUntilFinished: Long) {
        try {
            // Minutes wrap at 60, so 3,725,000 ms left gives 02:05.
            val minutes = millisUntilFinished / (1000 * 60) % 60
            val seconds = millisUntilFinished / 1000 % 60

            val countdownText = String.format("%02d:%02d", minutes, seconds)
            fragment.waitCountDownUpdateUI(countdownText, (durationInMillis - millisUntilFinished).toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 倒计时结束时触发
    override fun onFinish() {
        fragment.waitCountDownUpdateUIOnFinish(durationInMillis)
    }
}
