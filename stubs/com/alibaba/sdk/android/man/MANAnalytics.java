// Stand-in for Alibaba Mobile Analytics (served only by Aliyun's own repository). No-op: it keeps
// the channel, keys and switches it was given; nothing is sent.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private String channel;
    private boolean crashReporterOff;
    private Application application;
    private String appKey;
    private String appSecret;

    public void turnOffCrashReporter() {
        crashReporterOff = true;
    }

    public boolean isCrashReporterOff() {
        return crashReporterOff;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void init(Application application, Context context, String appKey, String appSecret) {
        this.application = application;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
