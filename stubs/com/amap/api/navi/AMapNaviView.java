// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviView (the SDK is not served by
// Maven): an empty FrameLayout that renders no map. It owns an AMap for markers, keeps its options
// and display mode, and tells its listener when it is loaded (once attached) and when the mode
// changes.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final AMap map;
    private AMapNaviViewListener listener;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private int showMode = 1;
    private boolean carOverlayVisible = true;
    private boolean trafficLightsVisible = true;
    private final boolean[] routeMarkerVisible = {true, true, true, true, true};
    private boolean loaded;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new AMap(context, this);
    }

    public AMap getMap() {
        return map;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (!loaded) {
                loaded = true;
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    /** 1 follows the car, 2 shows the whole route, 3 normal map. */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
        if (listener != null) {
            listener.onNaviViewShowMode(showMode);
        }
    }

    public int getShowMode() {
        return showMode;
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void setCarOverlayVisible(boolean visible) {
        carOverlayVisible = visible;
    }

    public void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    public void setRouteMarkerVisible(boolean startEndVisible, boolean wayPointVisible, boolean footPointVisible) {
        setRouteMarkerVisible(startEndVisible, wayPointVisible, footPointVisible, routeMarkerVisible[3], routeMarkerVisible[4]);
    }

    public void setRouteMarkerVisible(boolean startEndVisible, boolean wayPointVisible, boolean footPointVisible, boolean cameraVisible, boolean trafficLightVisible) {
        routeMarkerVisible[0] = startEndVisible;
        routeMarkerVisible[1] = wayPointVisible;
        routeMarkerVisible[2] = footPointVisible;
        routeMarkerVisible[3] = cameraVisible;
        routeMarkerVisible[4] = trafficLightVisible;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The map stops following the location and drops its overlays. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
