// Stand-in for the AMap navigation SDK's com.amap.api.navi.AmapRouteActivity (the SDK is not served
// by Maven): the SDK's route/navigation page. It shows an AMapNaviView (no map is rendered), plans
// a drive from the params' start (or the current position) through their waypoints to their end
// with AMapNavi, starts GPS navigation when opened on the navigation page, and passes the results
// to the page callback; leaving the page reports onExitPage.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AmapRouteActivity extends Activity {
    private AMapNaviView naviView;
    private AMapNavi navi;
    private INaviInfoCallback callback;
    private AmapNaviParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviView = new AMapNaviView(this);
        naviView.onCreate(savedInstanceState);
        setContentView(naviView);
        params = AmapNaviPage.getInstance().params;
        callback = AmapNaviPage.getInstance().callback;
        try {
            navi = AMapNavi.getInstance(this);
        } catch (AMapException e) {
            if (callback != null) {
                callback.onInitNaviFailure();
            }
            return;
        }
        navi.pageCallback = callback;
        navi.setUseInnerVoice(params != null && params.isUseInnerVoice(), false);
        navi.startGPS();
        if (params == null || params.getEnd() == null) {
            return;
        }
        List<NaviLatLng> to = toNavi(params.getEnd());
        List<NaviLatLng> ways = new ArrayList<>();
        if (params.getWays() != null) {
            for (Poi poi : params.getWays()) {
                ways.addAll(toNavi(poi));
            }
        }
        boolean planned = params.getStart() == null
                ? navi.calculateDriveRoute(to, ways, 10)
                : navi.calculateDriveRoute(toNavi(params.getStart()), to, ways, 10);
        if (planned && params.getPageType() == AmapPageType.NAVI) {
            navi.startNavi(1);
        }
    }

    private static List<NaviLatLng> toNavi(Poi poi) {
        List<NaviLatLng> list = new ArrayList<>();
        if (poi != null && poi.getCoordinate() != null) {
            list.add(new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude));
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        naviView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (navi != null) {
            navi.stopNavi();
            navi.pageCallback = null;
        }
        naviView.onDestroy();
        if (callback != null) {
            callback.onExitPage(params == null ? 0 : params.getPageType().ordinal());
        }
        super.onDestroy();
    }
}
