/*
 * Rebuilds the heat-map overlays of a HeatMapActivity each time a list of HeatmapsBean cells is
 * emitted. The previous heat-map layer is always destroyed first. A non-empty list then becomes
 * weighted points drawn with a fixed gradient, with a point size taken from the first bean's
 * radius, and the grid layer is replaced as well. After every emission, empty or not,
 * HeatMapLocationCoroutine is launched on the activity's lifecycle scope.
 */
package com.vellara.driver.ui;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwnerKt;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatMapGridLayerOptions;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.WeightedLatLng;
import com.vellara.driver.bean.HeatmapsResponse;
import com.vellara.driver.util.CoroutineHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class HeatMapFlowCollector implements FlowCollector {
    public final HeatMapActivity activity;

    public HeatMapFlowCollector(HeatMapActivity heatMapActivity) {
        this.activity = heatMapActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List<HeatmapsResponse.HeatmapsBean> list = (List) obj;
        HeatMapActivity heatMapActivity = this.activity;
        HeatMapLayer heatMapLayer = heatMapActivity.heatMapLayer;
        // The old layer is destroyed and the field nulled before the empty check, so an empty list
        // clears the heat map.
        if (heatMapLayer != null) {
            heatMapLayer.destroy();
        }
        heatMapActivity.heatMapLayer = null;
        if (!list.isEmpty()) {
            // Fallback size: for example, a radius of "500" gives 500f, while a null radius, or
            // text such as "abc" that makes parseFloat throw, keeps 1000f.
            float f = 1000.0f;
            if (!((Collection) list).isEmpty()) {
                try {
                    // Only the first bean's radius sets the size used for every point.
                    String radius = list.get(0).getRadius();
                    f = radius != null ? Float.parseFloat(radius) : 1000.0f;
                } catch (Exception e) {
                }
            }
            Iterable iterable = (Iterable) list;
            // The list is presized to the collection's size; the 10 applies only to a
            // non-collection iterable.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                HeatmapsResponse.HeatmapsBean heatmapsBean = (HeatmapsResponse.HeatmapsBean) it.next();
                double weight = 0.0d;
                Double centerLat = heatmapsBean.getCenterLat();
                Double centerLng = heatmapsBean.getCenterLng();
                // A missing center coordinate becomes 0.0, so the point is still drawn, at
                // latitude or longitude 0, rather than skipped.
                LatLng latLng = new LatLng(centerLat != null ? centerLat.doubleValue() : 0.0d, centerLng != null ? centerLng.doubleValue() : 0.0d);
                // The bean's color value becomes the point's weight; a null color gives weight 0.
                Double color = heatmapsBean.getColor();
                if (color != null) {
                    weight = color.doubleValue();
                }
                arrayList.add(new WeightedLatLng(latLng, weight));
            }
            // All three colors share one RGB value and differ only in the alpha byte, which rises
            // from the first to the third.
            int[] colors = {Color.parseColor("#4DFF6D0D"), Color.parseColor("#99FF6D0D"), Color.parseColor("#CCFF6D0D")};
            HeatMapLayerOptions heatMapLayerOptions = new HeatMapLayerOptions();
            heatMapLayerOptions.weightedData(arrayList);
            // Stops pair with colors index for index: colors[0] at 0.0, colors[1] at 0.3 and
            // colors[2] at 0.5.
            heatMapLayerOptions.gradient(new Gradient(colors, new float[]{0.0f, 0.3f, 0.5f}));
            heatMapLayerOptions.size(f);
            heatMapLayerOptions.gap(0.0f);
            heatMapLayerOptions.type(2);
            heatMapLayerOptions.zIndex(0.0f);
            heatMapLayerOptions.maxIntensity(20.0d);
            heatMapLayerOptions.opacity(1.0f);
            AMap aMap = heatMapActivity.aMap;
            // With a null aMap no layer is added and the field stays null, so the next emission
            // has nothing to destroy.
            heatMapActivity.heatMapLayer = aMap != null ? aMap.addHeatMapLayer(heatMapLayerOptions) : null;
            AMap aMap2 = heatMapActivity.aMap;
            // The grid layer is only replaced for a non-empty list; an empty list leaves the
            // previous grid layer on the map.
            if (heatMapActivity.heatMapGridLayer != null) {
                heatMapActivity.heatMapGridLayer.destroy();
                heatMapActivity.heatMapGridLayer = null;
            }
            if (aMap2 != null) {
                heatMapActivity.heatMapGridLayer = aMap2.addHeatMapGridLayer(new HeatMapGridLayerOptions());
            }
        }
        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(heatMapActivity), EmptyCoroutineContext.INSTANCE, (scope, c) -> HeatMapLocationCoroutineKt.HeatMapLocationCoroutine(heatMapActivity, c));
        return Unit.INSTANCE;
    }
}
