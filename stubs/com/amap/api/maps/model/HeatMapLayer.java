// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapLayer (the SDK is not served by
// Maven): keeps its options; getHeatMapItem gathers the data points within half a cell size of the
// given point. Nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.AMapUtils;

import java.util.ArrayList;
import java.util.List;

public class HeatMapLayer {
    private final HeatMapLayerOptions options;
    private final List<HeatMapLayer> owner;

    /** Made by AMap.addHeatMapLayer; owner is the map's layer list, which destroy() leaves. */
    public HeatMapLayer(HeatMapLayerOptions options, List<HeatMapLayer> owner) {
        this.options = options;
        this.owner = owner;
    }

    public HeatMapLayerOptions getOptions() {
        return options;
    }

    /** The centre is the weighted mean of the gathered points, or the given point if none. */
    public HeatMapItem getHeatMapItem(LatLng latLng) {
        List<WeightedLatLng> data = options.getWeightedData();
        List<Integer> found = new ArrayList<>();
        double intensity = 0;
        double lat = 0;
        double lng = 0;
        for (int i = 0; i < data.size(); i++) {
            WeightedLatLng point = data.get(i);
            if (AMapUtils.calculateLineDistance(latLng, point.latLng) <= options.getSize() / 2) {
                found.add(i);
                intensity += point.intensity;
                lat += point.latLng.latitude;
                lng += point.latLng.longitude;
            }
        }
        int[] indexes = new int[found.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = found.get(i);
        }
        LatLng center = found.isEmpty() ? latLng : new LatLng(lat / found.size(), lng / found.size());
        return new HeatMapItem(center, intensity, indexes);
    }

    public void destroy() {
        owner.remove(this);
    }
}
