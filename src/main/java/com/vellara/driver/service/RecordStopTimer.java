/*
 * Countdown whose only effect comes at the end. When it finishes, it clears AudioRecordManager's
 * shared timer and stops AudioRecordService through the application context.
 */
package com.vellara.driver.service;

import android.content.Intent;
import android.os.CountDownTimer;

import com.vellara.driver.util.VellaraDriverHelper;


public final class RecordStopTimer extends CountDownTimer {
    /**
     * j is the total countdown time and j2 the tick interval, both in milliseconds, as
     * CountDownTimer expects.
     */
    public RecordStopTimer(long j, long j2) {
        super(j, j2);
    }

    // When the countdown ends, the timer is released and the audio record service is stopped
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountDownTimer countDownTimer = AudioRecordManager.Companion.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AudioRecordManager.Companion.setCountDownTimer(null);
        // Any exception while stopping the service is printed and swallowed, so onFinish never
        // throws.
        try {
            CountDownTimer countDownTimer2 = AudioRecordManager.Companion.getCountDownTimer();
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            AudioRecordManager.Companion.setCountDownTimer(null);
            VellaraDriverHelper vellaraDriverHelper = VellaraDriverHelper.INSTANCE;
            // The application context is used rather than an activity, so the stop does not depend
            // on any screen still being alive.
            Intent intent = new Intent(vellaraDriverHelper.getApplication(), AudioRecordService.class);
            vellaraDriverHelper.getApplication().stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks do nothing, so the tick interval only affects how often this empty method is called.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
