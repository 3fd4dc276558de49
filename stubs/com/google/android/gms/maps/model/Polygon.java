// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.Polygon: a polygon on the map (nothing
// draws it); its fill and stroke can change; remove takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;
    private int fillColor;
    private int strokeColor;

    /** owner is the map's list of polygons, which remove takes this one from. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
