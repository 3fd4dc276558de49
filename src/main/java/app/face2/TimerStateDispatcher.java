/*
 * Translates each verification status callback into a numeric status stored on the current
 * TimerHolder. The mapping is preview 1, find face 2, live check 3, active detect 4, reflect 5,
 * upload 6, out of time 7, error 8 and finished 9. Only statuses 2 and 9 also act on the timer.
 */
package app.face2;

import java.util.Timer;

import com.amap.api.col._3nsl.u3;

import logging.Logger;
import status.StatusListener;
import drarezo.live.StateManager;
import drarezo.live.TimerHolder;

public final class TimerStateDispatcher implements StatusListener {
    /**
     * Status 2 clears the timer's b field and creates its java.util.Timer if none exists. Status 9
     * calls finish on the holder. Other values are only recorded.
     */
    public static void applyState(int status) {
        TimerHolder timerHolder = StateManager.current();
        timerHolder.status = status;
        if (status == 2) {
            u3 timer = timerHolder.timer;
            Logger.debug("WbTimer", "reset");
            timer.b = false;
            // A Timer is created only if absent, so repeated face detections reuse the same one.
            if (timer.k0_3 == null) {
                timer.k0_3 = new Timer();
            }
        } else if (status == 9) {
            timerHolder.finish();
        }
    }

    @Override
    public final void onFindFace() {
        TimerStateDispatcher.applyState(2);
    }

    @Override
    public final void onOutOfTime() {
        TimerStateDispatcher.applyState(7);
    }

    @Override
    public final void onLiveCheck() {
        TimerStateDispatcher.applyState(3);
    }

    @Override
    public final void onActiveDetect() {
        TimerStateDispatcher.applyState(4);
    }

    @Override
    public final void onPreview() {
        TimerStateDispatcher.applyState(1);
    }

    @Override
    public final void onError() {
        TimerStateDispatcher.applyState(8);
    }

    @Override
    public final void onUpload() {
        TimerStateDispatcher.applyState(6);
    }

    @Override
    public final void onFinished() {
        TimerStateDispatcher.applyState(9);
    }

    @Override
    public final void onReflect() {
        TimerStateDispatcher.applyState(5);
    }
}
