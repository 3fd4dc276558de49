package com.amap.map3d.library.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.amap.map3d.library.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving path on the map: the route line (one colour per traffic status when colourful
 * lines are on and the path has traffic data), a marker per step when node icons are visible, and
 * start and end markers. Built with {@link Builder}; removeFromMap takes everything off again.
 */
public class DrivingRouteOverlay {
    private static final int ROUTE_COLOR = Color.parseColor("#537edc");

    private final AMap map;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final int startBitmapResId;
    private final int endBitmapResId;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;
    private float routeWidth = 18f;

    private DrivingRouteOverlay(Builder builder) {
        this.map = builder.map;
        this.drivePath = builder.drivePath;
        this.startPoint = builder.startPoint;
        this.endPoint = builder.endPoint;
        this.startBitmapResId = builder.startBitmapResId;
        this.endBitmapResId = builder.endBitmapResId;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    public void setRouteWidth(float width) {
        this.routeWidth = width;
    }

    /**
     * Adds the line, the step markers and the start and end markers. A zero bitmap id leaves that
     * end without a marker.
     */
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            if (polyline == null || polyline.isEmpty()) {
                continue;
            }
            if (nodeIconVisible) {
                markers.add(map.addMarker(new MarkerOptions()
                        .position(AMapUtil.convertToLatLng(polyline.get(0)))
                        .title(step.getInstruction())
                        .snippet(step.getRoad())
                        .anchor(0.5f, 0.5f)));
            }
            List<TMC> tmcs = step.getTMCs();
            if (colorfulLine && tmcs != null && !tmcs.isEmpty()) {
                for (TMC tmc : tmcs) {
                    int color = statusColor(tmc.getStatus());
                    for (LatLonPoint point : tmc.getPolyline()) {
                        points.add(AMapUtil.convertToLatLng(point));
                        colors.add(color);
                    }
                }
            } else {
                for (LatLonPoint point : polyline) {
                    points.add(AMapUtil.convertToLatLng(point));
                    colors.add(ROUTE_COLOR);
                }
            }
        }
        PolylineOptions options = new PolylineOptions().addAll(points).width(routeWidth).color(ROUTE_COLOR);
        if (colorfulLine) {
            options.colorValues(colors);
        }
        polylines.add(map.addPolyline(options));
        if (startBitmapResId != 0) {
            markers.add(map.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(startPoint))
                    .icon(BitmapDescriptorFactory.fromResource(startBitmapResId))));
        }
        if (endBitmapResId != 0) {
            markers.add(map.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint))
                    .icon(BitmapDescriptorFactory.fromResource(endBitmapResId))));
        }
    }

    /**
     * The four known statuses are green, yellow, red and dark red; any other keeps the route
     * colour.
     */
    private static int statusColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return ROUTE_COLOR;
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /**
     * Moves the camera so the start, the end and every point of the path fit, inside 100 px of
     * padding.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(AMapUtil.convertToLatLng(startPoint));
        builder.include(AMapUtil.convertToLatLng(endPoint));
        for (LatLonPoint point : drivePath.getPolyline()) {
            builder.include(AMapUtil.convertToLatLng(point));
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 100, 100));
    }

    public static class Builder {
        private final Context context;
        private AMap map;
        private DrivePath drivePath;
        private LatLonPoint startPoint;
        private LatLonPoint endPoint;
        private int startBitmapResId;
        private int endBitmapResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAMap(AMap map) {
            this.map = map;
            return this;
        }

        public Builder setDrivePath(DrivePath drivePath) {
            this.drivePath = drivePath;
            return this;
        }

        public Builder setStartPoint(LatLonPoint startPoint) {
            this.startPoint = startPoint;
            return this;
        }

        public Builder setEndPoint(LatLonPoint endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder setStartBitmapResId(int resId) {
            this.startBitmapResId = resId;
            return this;
        }

        public Builder setEndBitmapResId(int resId) {
            this.endBitmapResId = resId;
            return this;
        }

        public DrivingRouteOverlay build() {
            return new DrivingRouteOverlay(this);
        }
    }
}
