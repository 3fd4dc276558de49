/*
 * Location-change callback shared by GrabRealTimeOrderActivity (type 0) and HeatMapActivity (any
 * other type), with target cast to match. For the grab screen, it stores each fix as currPosition
 * and raises currPositionChange on the first fix or when the driver has moved more than 10 metres.
 * For the heat map, it emits each fix to currentLatLng and, if a move was pending, centers the map
 * once.
 */
package com.vellara.driver.ui;

import android.location.Location;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.vellara.driver.base.BaseActivity;
import com.vellara.driver.bean.VellaraLatLng;

import com.amap.map3d.library.util.AMapUtil;
import app.log.LogUtil;

public final class MyLocationChangeListener implements AMap.OnMyLocationChangeListener {
    public final int type;
    public final BaseActivity target;

    public MyLocationChangeListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        switch (type) {
            case 0:
                // A null fix is ignored before the cast, so it never touches the view model.
                if (location == null) {
                    break;
                }
                int i = GrabRealTimeOrderActivity.DEFAULT_VALUE;
                GrabRealTimeOrderActivity grabRealTimeOrderActivity = (GrabRealTimeOrderActivity) target;
                // The first fix has nothing to compare against, so it always raises the change
                // flag.
                if (grabRealTimeOrderActivity.getViewModel().getCurrPosition().getValue() == null) {
                    grabRealTimeOrderActivity.getViewModel().getCurrPosition().setValue(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                    grabRealTimeOrderActivity.getViewModel().getCurrPositionChange().setValue(Boolean.TRUE);
                } else {
                    // calculateLineDistance returns metres. Because currPosition is overwritten
                    // with every fix, the threshold compares against the previous fix: two 6 m
                    // steps update the position twice but never raise the flag.
                    float distance = AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng((LatLonPoint) grabRealTimeOrderActivity.getViewModel().getCurrPosition().getValue()), new LatLng(location.getLatitude(), location.getLongitude()));
                    grabRealTimeOrderActivity.getViewModel().getCurrPosition().setValue(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                    // The cast truncates, so 10.9 m counts as 10 and does not trigger the flag.
                    if (((int) distance) > 10) {
                        Log.d("GrabRealTimeOrderActivity", " checkDistance " + distance + " " + grabRealTimeOrderActivity.getViewModel().getCurrPosition().getValue());
                        grabRealTimeOrderActivity.getViewModel().getCurrPositionChange().setValue(Boolean.TRUE);
                    }
                }
                break;
            default:
                HeatMapActivity heatMapActivity = (HeatMapActivity) target;
                // Logs every call, including a null fix.
                LogUtil.log(heatMapActivity.TAG, "onMyLocationChange: " + location);
                if (location != null) {
                    // tryEmit is used because this platform callback cannot suspend.
                    heatMapActivity.getViewModel().getCurrentLatLng().tryEmit(new VellaraLatLng(location.getLatitude(), location.getLongitude()));
                    if (heatMapActivity.locationPending) {
                        heatMapActivity.moveToCurrentLocation();
                        // Clearing the flag limits the recenter to the first fix after
                        // locationPending was set.
                        heatMapActivity.locationPending = false;
                    }
                }
                break;
        }
    }
}
