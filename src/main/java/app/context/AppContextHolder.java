/*
 * Process-wide singleton holding one Context, set by the first initContext call that passes a
 * non-null context. Later calls are ignored, and the method is synchronized on INSTANCE.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

    public static final AppContextHolder INSTANCE;
    public Context context;
    public long timestamp;

    static {
        AppContextHolder appContextHolder = new AppContextHolder();
        appContextHolder.context = null;
        appContextHolder.timestamp = 0L;
        INSTANCE = appContextHolder;
    }

    public final synchronized void initContext(Context context) {
        if (this.context == null) {
            if (context == null) {
                return;
            }
            // Uses getApplicationContext() when it returns non-null, otherwise keeps the context
            // passed in. A null argument leaves the holder unset, so a later call can still fill
            // it.
            if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        }
    }
}
