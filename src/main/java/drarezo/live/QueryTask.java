/*
 * Timer task that, on each run, posts a what = 1 message to the live controller's handler, reached
 * through its owning QueryCdtTimer.
 */
package drarezo.live;

import android.os.Message;

import java.util.TimerTask;

public final class QueryTask extends TimerTask {
    public final QueryCdtTimer timer;

    public QueryTask(QueryCdtTimer queryTimer) {
        super();
        this.timer = queryTimer;
    }

    @Override
    public final void run() {
        // Ask the live controller's handler to run another query
        Message obtain = new Message();
        // A fresh Message is built each run because an Android Message must not be sent twice.
        obtain.what = 1;
        this.timer.live.controller.handler.sendMessage(obtain);
    }
}
