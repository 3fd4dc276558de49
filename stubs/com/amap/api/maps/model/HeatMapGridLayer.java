// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapGridLayer (the SDK is not served by
// Maven): a grid heat-map layer kept by its AMap. Nothing is drawn.
package com.amap.api.maps.model;

import java.util.List;

public class HeatMapGridLayer {
    private final HeatMapGridLayerOptions options;
    private final List<HeatMapGridLayer> owner;

    /** Made by AMap.addHeatMapGridLayer; owner is the map's layer list, which destroy() leaves. */
    public HeatMapGridLayer(HeatMapGridLayerOptions options, List<HeatMapGridLayer> owner) {
        this.options = options;
        this.owner = owner;
    }

    public HeatMapGridLayerOptions getOptions() {
        return options;
    }

    public void destroy() {
        owner.remove(this);
    }
}
