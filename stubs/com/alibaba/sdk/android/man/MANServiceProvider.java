// Stand-in for Alibaba Mobile Analytics' service provider (served only by Aliyun's own repository).
package com.alibaba.sdk.android.man;

public final class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }
}
