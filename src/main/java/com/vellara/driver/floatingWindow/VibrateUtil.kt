package com.vellara.driver.floatingWindow

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.compat.VibrationHelper

/**
 * Vibration while the floating window shakes for a new order.
 */
object VibrateUtil {
    /** Repeats the order pattern until cancelVibrate. */
    fun vibratePhone(context: Context) {
        VibrationHelper.vibrate(context, 0)
    }

    fun cancelVibrate(context: Context) {
        val vibrator = if (Build.VERSION.SDK_INT >= 31) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator.cancel()
    }
}
