// Stand-in for the AMap navigation SDK's com.amap.api.navi.INaviInfoCallback (the SDK is not served
// by Maven): callbacks of the SDK's own route/navigation page (AmapNaviPage).
package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isArrived);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();

    void onReCalculateRoute(int type);

    void onExitPage(int pageType);

    void onStrategyChanged(int strategy);

    void onArrivedWayPoint(int wayPointIndex);

    void onMapTypeChanged(int mapType);

    void onNaviDirectionChanged(int direction);

    void onDayAndNightModeChanged(int mode);

    void onBroadcastModeChanged(int mode);

    void onScaleAutoChanged(boolean isScaleAuto);

    View getCustomNaviBottomView();

    View getCustomNaviView();

    View getCustomMiddleView();
}
