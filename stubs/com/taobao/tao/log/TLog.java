// Stand-in for Taobao TLog (served only by Aliyun's own repository): writes to android.util.Log
// instead of the remote log.
package com.taobao.tao.log;

import android.util.Log;

public final class TLog {
    private TLog() {
    }

    public static void logi(String module, String tag, String msg) {
        Log.i(String.valueOf(tag), module + ": " + msg);
    }

    public static void logw(String module, String tag, String msg) {
        Log.w(String.valueOf(tag), module + ": " + msg);
    }

    public static void logw(String tag, String msg, Throwable tr) {
        Log.w(String.valueOf(tag), msg, tr);
    }

    public static void loge(String module, String tag, String msg) {
        Log.e(String.valueOf(tag), module + ": " + msg);
    }

    public static void loge(String tag, String msg, Throwable tr) {
        Log.e(String.valueOf(tag), msg, tr);
    }
}
