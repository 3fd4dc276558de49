package com.vellara.driver.service;

import app.audio.VoicePrompts;

import com.vellara.driver.model.DriverManager;

import java.util.Timer;
import java.util.TimerTask;

public final class CheckTimerTask extends TimerTask {
    public CheckTimerTask() {
    }

    // Cancels the shared timer once there is nothing left to track, otherwise plays the prompt again
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // The timer keeps running while elapsedTime is positive or isLocked is true.
        if (((Number) DriverManager.elapsedTime.getValue()).longValue() <= 0 && !((Boolean) DriverManager.isLocked.getValue()).booleanValue()) {
            Timer timer = ServiceManager.floatingTimer;
            if (timer != null) {
                // Cancelling from inside its own task makes this run the last one. The null field
                // shows later code that no timer exists.
                timer.cancel();
            }
            ServiceManager.floatingTimer = null;
            return;
        }
        VoicePrompts.playHighPrecisionLocationPrompt();
    }
}
