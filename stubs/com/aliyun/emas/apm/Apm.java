// Stand-in for Aliyun EMAS APM's Apm entry point (served only by Aliyun's own repository). No-op:
// it keeps the options and user id it was given and whether start() ran; nothing is reported.
package com.aliyun.emas.apm;

public final class Apm {
    private static ApmOptions options;
    private static String userId;
    private static boolean started;

    private Apm() {
    }

    public static synchronized void preStart(ApmOptions apmOptions) {
        options = apmOptions;
        if (apmOptions != null && apmOptions.getUserId() != null) {
            userId = apmOptions.getUserId();
        }
    }

    public static synchronized void start() {
        started = true;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized ApmOptions getOptions() {
        return options;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized boolean isStarted() {
        return started;
    }
}
