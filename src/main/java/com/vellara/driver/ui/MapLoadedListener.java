/*
 * Map-loaded callback shared by two screens, where type decides how target is cast. Type 0 treats
 * it as a DistrictSelectActivity and starts DistrictSelectRepeatLauncher. Any other type treats it
 * as a HeatMapActivity, requests heat-map data and then launches lifecycle collection. Both
 * coroutines run in the activity's lifecycle scope, so they end when that lifecycle is destroyed.
 */
package com.vellara.driver.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.amap.api.maps.AMap;
import com.vellara.driver.base.BaseActivity;
import com.vellara.driver.util.CoroutineHelper;

import kotlin.coroutines.EmptyCoroutineContext;

public final class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final int type;
    /**
     * Must be a DistrictSelectActivity for type 0 and a HeatMapActivity otherwise, or the cast in
     * onMapLoaded throws ClassCastException.
     */
    public final BaseActivity target;

    public MapLoadedListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onMapLoaded() {
        switch (type) {
            case 0:
                int i = DistrictSelectActivity.DEFAULT_FLAG;
                DistrictSelectActivity districtSelectActivity = (DistrictSelectActivity) target;
                CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(districtSelectActivity), EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new DistrictSelectRepeatLauncher(districtSelectActivity).run(continuation));
                break;
            default:
                int i2 = HeatMapActivity.DEFAULT_VALUE;
                HeatMapActivity heatMapActivity = (HeatMapActivity) target;
                // The data request is made before the collector coroutine is launched.
                heatMapActivity.getViewModel().requestHeatMap();
                CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(heatMapActivity), EmptyCoroutineContext.INSTANCE, (scope, continuation) -> HeatMapLifecycleCollectorKt.collectLifecycle(heatMapActivity, continuation));
                break;
        }
    }
}
