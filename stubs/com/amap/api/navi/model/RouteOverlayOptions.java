// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.RouteOverlayOptions (the SDK is
// not served by Maven): how a navigation view would draw the route; nothing is drawn here.
package com.amap.api.navi.model;

import android.graphics.Rect;

import com.autonavi.ae.maps.CoreRoutePassLineColor;

public class RouteOverlayOptions {
    private Rect rect;
    private boolean turnArrowIs3D = true;
    private boolean onRouteCameShow = true;
    private CoreRoutePassLineColor routeGreyColor;

    /** The screen area, in pixels, the route is fitted into in overview mode. */
    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public boolean isTurnArrowIs3D() {
        return turnArrowIs3D;
    }

    public void setTurnArrowIs3D(boolean turnArrowIs3D) {
        this.turnArrowIs3D = turnArrowIs3D;
    }

    public boolean isOnRouteCameShow() {
        return onRouteCameShow;
    }

    public void setOnRouteCameShow(boolean onRouteCameShow) {
        this.onRouteCameShow = onRouteCameShow;
    }

    /** The colour of the part of the route already driven. */
    public CoreRoutePassLineColor getRouteGreyColor() {
        return routeGreyColor;
    }

    public void setRouteGreyColor(CoreRoutePassLineColor routeGreyColor) {
        this.routeGreyColor = routeGreyColor;
    }
}
