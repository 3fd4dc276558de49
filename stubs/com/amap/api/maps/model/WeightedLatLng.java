// Stand-in for the AMap SDK's com.amap.api.maps.model.WeightedLatLng (the SDK is not served by
// Maven): a heat-map point with its weight.
package com.amap.api.maps.model;

public class WeightedLatLng {
    public final LatLng latLng;
    public final double intensity;

    public WeightedLatLng(LatLng latLng, double intensity) {
        this.latLng = latLng;
        this.intensity = intensity;
    }

    public WeightedLatLng(LatLng latLng) {
        this(latLng, 1.0);
    }
}
