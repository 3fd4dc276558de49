/*
 * When its countdown finishes, starts periodic polling unless the controller's first compare
 * request has already finished. It builds a QueryTask and schedules it at a fixed rate with no
 * initial delay on the Timer held by the controller's shared wbTimer. Each run of that task then
 * posts a message to the controller's handler.
 */
package drarezo.live;

import com.amap.api.col._3nsl.u3;
import countdown.CountDownBase;
import log.Logger;

import java.util.Timer;

public final class QueryCdtTimer extends CountDownBase {

    public final DrareZoLiveImpl live;
    public final long period;

    public QueryCdtTimer(DrareZoLiveImpl sybeRo, long totalMillis, long intervalMillis, long periodMillis) {
        super(totalMillis, intervalMillis);
        this.live = sybeRo;
        this.period = periodMillis;
    }

    @Override
    public final void onFinish() {
        Logger.log("DrareZoLiveImpl", "queryCdt finished!");
        if (!this.live.controller.compareFinished) {
            Logger.log("DrareZoLiveImpl", "first compareRequest didnt finished,start query");
            QueryTask task = new QueryTask(this);
            long queryPeriod = this.period;
            // A zero or negative period falls back to 4000 ms, so periodMillis 0 makes the task
            // fire every 4000 ms.
            if (queryPeriod <= 0L) {
                Logger.log("DrareZoLiveImpl", "Illegal period,use default.");
                queryPeriod = 4000L;
            }
            u3 wbTimer = this.live.controller.wbTimer;
            // Scheduling is skipped while the b field is true; otherwise the task runs at once,
            // then every queryPeriod ms.
            if (wbTimer.b) {
                Logger.log("WbTimer", "timer cancelled,no need go on.");
            } else {
                ((Timer) wbTimer.k0_3).scheduleAtFixedRate(task, 0L, queryPeriod);
            }
        }
    }

    /**
     * Ticks do nothing; only the finish triggers work.
     */
    @Override
    public final void onTick() {
    }
}
