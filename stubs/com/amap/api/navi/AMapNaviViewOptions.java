// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviViewOptions (the SDK is not
// served by Maven): the display settings of a navigation view. They are kept, not drawn.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {
    private boolean layoutVisible = true;
    private boolean autoLockCar = true;
    private boolean compassEnabled = true;
    private boolean autoChangeZoom = true;
    private boolean trafficLayerEnabled = true;
    private boolean naviArrowVisible = true;
    private boolean autoDrawRoute = true;
    private boolean trafficLine = true;
    private Bitmap carBitmap;
    private Bitmap startPointBitmap;
    private MapStyle mapStyle = MapStyle.DAY;
    private String customStylePath;
    private RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
        this.autoChangeZoom = autoChangeZoom;
    }

    public boolean isTrafficLayerEnabled() {
        return trafficLayerEnabled;
    }

    public void setTrafficLayerEnabled(boolean trafficLayerEnabled) {
        this.trafficLayerEnabled = trafficLayerEnabled;
    }

    public boolean isNaviArrowVisible() {
        return naviArrowVisible;
    }

    public void setNaviArrowVisible(boolean naviArrowVisible) {
        this.naviArrowVisible = naviArrowVisible;
    }

    public boolean isAutoDrawRoute() {
        return autoDrawRoute;
    }

    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }

    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public Bitmap getStartPointBitmap() {
        return startPointBitmap;
    }

    public void setStartPointBitmap(Bitmap startPointBitmap) {
        this.startPointBitmap = startPointBitmap;
    }

    public MapStyle getMapStyle() {
        return mapStyle;
    }

    /** customStylePath is the style file for MapStyle.CUSTOM, otherwise null. */
    public void setMapStyle(MapStyle mapStyle, String customStylePath) {
        this.mapStyle = mapStyle;
        this.customStylePath = customStylePath;
    }

    public RouteOverlayOptions getRouteOverlayOptions() {
        return routeOverlayOptions;
    }

    public void setRouteOverlayOptions(RouteOverlayOptions routeOverlayOptions) {
        this.routeOverlayOptions = routeOverlayOptions;
    }
}
