/*
 * Runnable that passes an error to a BaseObserver's handleError on the helper's main thread,
 * posting a copy of itself there when it runs on another thread.
 */
package app.network;

import android.os.Process;

import com.vellara.driver.util.VellaraDriverHelper;

public final class MainThreadError implements Runnable {
    public final int mode;
    public final BaseObserver callback;
    public final Throwable error;

    public MainThreadError(BaseObserver baseObserver, Throwable th, int i) {
        this.mode = i;
        this.callback = baseObserver;
        this.error = th;
    }

    @Override
    public final void run() {
        // Mode 0 checks the calling thread. The copy it posts uses mode 1, so that copy calls
        // handleError directly instead of checking and posting again. Any mode other than 0 skips
        // the check.
        switch (this.mode) {
            case 0:
                // Deliver on the main thread, re-posting there when called from elsewhere
                if (Process.myTid() == VellaraDriverHelper.INSTANCE.getMainHandleID()) {
                    this.callback.handleError(this.error);
                    return;
                } else {
                    VellaraDriverHelper.INSTANCE.getMainHandle().post(new MainThreadError(this.callback, this.error, 1));
                    return;
                }
            default:
                this.callback.handleError(this.error);
                return;
        }
    }
}
