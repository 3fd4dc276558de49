/*
 * Starts a waveform vibration on the default vibrator, using VibratorManager from API 31 and
 * VibrationEffect from API 26.
 */
package app.compat

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.log.LogUtil

object VibrationHelper {
    fun vibrate(context: Context, repeat: Int = 0) {
        // Waveform entries alternate off and on, starting with a wait, so this is five 500 ms
        // pulses each preceded by a 500 ms pause. repeat is the index to loop from; the default 0
        // loops until the vibrator is cancelled.
        val longArray = longArrayOf(500, 500, 500, 500, 500, 500, 500, 500, 500, 500)
        val vibrator = if (Build.VERSION.SDK_INT >= 31) {
            val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            manager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArray, repeat))
            } else {
                vibrator.vibrate(longArray, repeat)
            }
        } else {
            LogUtil.logFormat("vibrate", "vibrate: vibrator is null")
        }
    }
}
