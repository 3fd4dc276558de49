// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapLayerOptions (the SDK is not served by
// Maven): the weighted points and display settings of a heat-map layer. size is the cell size in
// metres.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMapLayerOptions {
    private final List<WeightedLatLng> weightedData = new ArrayList<>();
    private Gradient gradient;
    private float size = 2000.0f;
    private float gap;
    private int type;
    private float zIndex;
    private double maxIntensity;
    private float opacity = 1.0f;

    public HeatMapLayerOptions weightedData(Collection<WeightedLatLng> data) {
        weightedData.clear();
        weightedData.addAll(data);
        return this;
    }

    public HeatMapLayerOptions gradient(Gradient gradient) {
        this.gradient = gradient;
        return this;
    }

    public HeatMapLayerOptions size(float size) {
        this.size = size;
        return this;
    }

    public HeatMapLayerOptions gap(float gap) {
        this.gap = gap;
        return this;
    }

    public HeatMapLayerOptions type(int type) {
        this.type = type;
        return this;
    }

    public HeatMapLayerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public HeatMapLayerOptions maxIntensity(double maxIntensity) {
        this.maxIntensity = maxIntensity;
        return this;
    }

    public HeatMapLayerOptions opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public List<WeightedLatLng> getWeightedData() {
        return weightedData;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public float getSize() {
        return size;
    }

    public float getGap() {
        return gap;
    }

    public int getType() {
        return type;
    }

    public float getZIndex() {
        return zIndex;
    }

    public double getMaxIntensity() {
        return maxIntensity;
    }

    public float getOpacity() {
        return opacity;
    }
}
