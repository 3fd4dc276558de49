/*
 * Runnable that passes a result to a BaseObserver's onSuccess on the helper's main thread, posting
 * a copy of itself there when it runs on another thread.
 */
package app.network;

import android.os.Process;

import com.vellara.driver.util.VellaraDriverHelper;

public final class MainThreadSuccess implements Runnable {
    public final int mode;
    public final BaseObserver callback;
    public final Object result;

    public MainThreadSuccess(BaseObserver baseObserver, Object obj, int i) {
        this.mode = i;
        this.callback = baseObserver;
        this.result = obj;
    }

    @Override
    public final void run() {
        // Mode 0 checks the calling thread. The copy it posts uses mode 1, so that copy calls
        // onSuccess directly instead of checking and posting again. Any mode other than 0 skips
        // the check.
        switch (this.mode) {
            case 0:
                // Deliver on the main thread, re-posting there when called from elsewhere
                if (Process.myTid() == VellaraDriverHelper.INSTANCE.getMainHandleID()) {
                    this.callback.onSuccess(this.result);
                    return;
                } else {
                    VellaraDriverHelper.INSTANCE.getMainHandle().post(new MainThreadSuccess(this.callback, this.result, 1));
                    return;
                }
            default:
                this.callback.onSuccess(this.result);
                return;
        }
    }
}
