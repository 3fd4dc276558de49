// Stand-in for the AMap SDK's com.amap.api.maps.model.Polygon (the SDK is not served by Maven): a
// polygon kept in its AMap's list until removed. Nothing is drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final PolygonOptions options;
    private final List<LatLng> points;

    /** Made by AMap.addPolygon; owner is the map's polygon list, which remove() leaves. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        this.options = options;
        this.points = new ArrayList<>(options.getPoints());
    }

    public void remove() {
        owner.remove(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }
}
