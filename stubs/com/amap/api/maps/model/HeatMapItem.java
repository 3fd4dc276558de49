// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapItem (the SDK is not served by Maven):
// one heat-map cell, the indexes of the data points it gathers, their summed weight and centre.
package com.amap.api.maps.model;

public class HeatMapItem {
    private final LatLng center;
    private final double intensity;
    private final int[] indexes;

    public HeatMapItem(LatLng center, double intensity, int[] indexes) {
        this.center = center;
        this.intensity = intensity;
        this.indexes = indexes;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getIntensity() {
        return intensity;
    }

    public int[] getIndexes() {
        return indexes;
    }
}
