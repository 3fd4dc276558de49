// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapGridLayer (the SDK is not served by
// Maven): a grid heat-map layer kept by its AMap. Nothing is drawn.
package com.amap.api.maps.model;

public class HeatMapGridLayer {
    private final HeatMapGridLayerOptions options;

    public HeatMapGridLayer(HeatMapGridLayerOptions options) {
        this.options = options;
    }

    public HeatMapGridLayerOptions getOptions() {
        return options;
    }
}
