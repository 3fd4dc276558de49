// Stand-in for Toaster (not served by Maven Central): shows each message as an
// android.widget.Toast on the main thread, replacing the one shown before.
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void showShort(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = Toast.LENGTH_SHORT;
        show(params);
    }

    public static void showLong(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = Toast.LENGTH_LONG;
        show(params);
    }

    public static void show(ToastParams params) {
        if (params == null || TextUtils.isEmpty(params.text)) {
            return;
        }
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context(), params.text, params.resolveDuration());
            current.show();
        });
    }

    public static void cancel() {
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static Application context() {
        // init() is optional here: without it the running application is used.
        return application != null ? application : ActivityThread.currentApplication();
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
