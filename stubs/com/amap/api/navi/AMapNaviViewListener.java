// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviViewListener (the SDK is not
// served by Maven): the navigation view's callbacks.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    /** Returning true consumes the back click. */
    boolean onNaviBackClick();

    void onNaviMapMode(int naviMode);

    @Deprecated
    void onNaviTurnClick();

    @Deprecated
    void onNextRoadClick();

    void onScanViewButtonClick();

    @Deprecated
    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onMapTypeChanged(int mapType);

    void onNaviViewShowMode(int showMode);
}
