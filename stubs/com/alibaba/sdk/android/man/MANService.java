// Stand-in for Alibaba Mobile Analytics' service (served only by Aliyun's own repository).
package com.alibaba.sdk.android.man;

public class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }
}
