// Stand-in for Alibaba HA's TLogService (served only by Aliyun's own repository): writes to
// android.util.Log instead of the remote log, dropping lines below the level last set.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public final class TLogService {
    private static volatile TLogLevel logLevel = TLogLevel.DEBUG;

    private TLogService() {
    }

    public static void updateLogLevel(TLogLevel level) {
        if (level != null) {
            logLevel = level;
        }
    }

    public static TLogLevel getLogLevel() {
        return logLevel;
    }

    public static void logv(String module, String tag, String msg) {
        log(TLogLevel.VERBOSE, Log.VERBOSE, module, tag, msg);
    }

    public static void logd(String module, String tag, String msg) {
        log(TLogLevel.DEBUG, Log.DEBUG, module, tag, msg);
    }

    public static void logi(String module, String tag, String msg) {
        log(TLogLevel.INFO, Log.INFO, module, tag, msg);
    }

    public static void logw(String module, String tag, String msg) {
        log(TLogLevel.WARN, Log.WARN, module, tag, msg);
    }

    public static void loge(String module, String tag, String msg) {
        log(TLogLevel.ERROR, Log.ERROR, module, tag, msg);
    }

    private static void log(TLogLevel level, int priority, String module, String tag, String msg) {
        if (level.ordinal() >= logLevel.ordinal()) {
            Log.println(priority, String.valueOf(tag), module + ": " + msg);
        }
    }
}
