/*
 * Receives each emitted list of heatmap cells and keeps the activity's heatmap overlay in step
 * with it. Every cell becomes a weighted point; an empty list removes the overlay, the first
 * non-empty list builds the tile provider and overlay, and later lists update the same provider in
 * place. The shared state lives on the activity in heatmapTileProvider, heatmapOverlay, googleMap
 * and gradient.
 */
package com.vellara.driver.ui.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;
import com.vellara.driver.bean.HeatmapsResponse;

import app.log.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HeatmapCollector implements FlowCollector {
    public final HeatMapGoogleActivity activity;

    public HeatmapCollector(HeatMapGoogleActivity heatMapGoogleActivity) {
        this.activity = heatMapGoogleActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        double dDoubleValue;
        double dDoubleValue2;
        List list = (List) obj;
        int defaultValue = HeatMapGoogleActivity.DEFAULT_VALUE;
        HeatMapGoogleActivity heatMapGoogleActivity = this.activity;
        heatMapGoogleActivity.getClass();
        LogUtil.log("setHeatMapOverlay===>" + list);
        Iterable iterable = (Iterable) list;
        // Capacity is the list size when the input is a Collection, else 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HeatmapsResponse.HeatmapsBean heatmapsBean = (HeatmapsResponse.HeatmapsBean) it.next();
            Double centerLat = heatmapsBean.getCenterLat();
            // A null latitude, longitude or colour each becomes 0.0; for example, centerLat 22.5,
            // centerLng null and color 3.0 give a point at (22.5, 0.0) with weight 3.0.
            double dDoubleValue3 = 0.0d;
            if (centerLat != null) {
                dDoubleValue = centerLat.doubleValue();
            } else {
                dDoubleValue = 0.0d;
            }
            Double centerLng = heatmapsBean.getCenterLng();
            if (centerLng != null) {
                dDoubleValue2 = centerLng.doubleValue();
            } else {
                dDoubleValue2 = 0.0d;
            }
            LatLng center = new LatLng(dDoubleValue, dDoubleValue2);
            Double color = heatmapsBean.getColor();
            if (color != null) {
                dDoubleValue3 = color.doubleValue();
            }
            arrayList.add(new WeightedLatLng(center, dDoubleValue3));
        }
        ArrayList arrayList2 = (ArrayList) arrayList;
        // The empty case is handled before the provider is touched, since the heatmap library
        // rejects an empty point list. The provider is kept, so a later non-empty list takes the
        // update path and re-adds an overlay.
        if (arrayList2.isEmpty()) {
            TileOverlay tileOverlay = heatMapGoogleActivity.heatmapOverlay;
            if (tileOverlay != null) {
                tileOverlay.remove();
            }
            heatMapGoogleActivity.heatmapOverlay = null;
        } else {
            HeatmapTileProvider heatmapTileProvider = heatMapGoogleActivity.heatmapTileProvider;
            Gradient gradient = heatMapGoogleActivity.gradient;
            if (heatmapTileProvider == null) {
                // Radius 50 and maximum intensity 10.0 are also reapplied on update, so both paths
                // draw alike. If the map is not ready yet, the overlay stays null and a later
                // emission adds it.
                HeatmapTileProvider heatmapTileProviderBuild = new HeatmapTileProvider.Builder().weightedData(arrayList2).radius(50).maxIntensity(10.0d).gradient(gradient).build();
                heatMapGoogleActivity.heatmapTileProvider = heatmapTileProviderBuild;
                GoogleMap googleMap = heatMapGoogleActivity.googleMap;
                heatMapGoogleActivity.heatmapOverlay = googleMap != null ? googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(heatMapGoogleActivity.heatmapTileProvider)) : null;
            } else {
                heatmapTileProvider.setWeightedData(arrayList2);
                heatmapTileProvider.setRadius(50);
                heatmapTileProvider.setGradient(gradient);
                heatmapTileProvider.setMaxIntensity(10.0d);
                TileOverlay tileOverlay2 = heatMapGoogleActivity.heatmapOverlay;
                if (tileOverlay2 != null) {
                    // Clearing the tile cache makes the overlay redraw with the new data instead
                    // of showing stale tiles.
                    tileOverlay2.clearTileCache();
                } else if (heatMapGoogleActivity.googleMap != null) {
                    heatMapGoogleActivity.heatmapOverlay = heatMapGoogleActivity.googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(heatmapTileProvider));
                }
            }
        }
        // Returns Unit directly; the method never suspends.
        return Unit.INSTANCE;
    }
}
