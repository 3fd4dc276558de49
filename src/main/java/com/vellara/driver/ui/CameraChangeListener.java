/*
 * Reports the settled center of a HeatMapActivity map to emitLocation after each camera move
 * finishes, logging every finished position. Intermediate onCameraChange calls are ignored, so
 * only final positions are reported.
 */
package com.vellara.driver.ui;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

import app.log.LogUtil;

public final class CameraChangeListener implements AMap.OnCameraChangeListener {
    public final HeatMapActivity activity;

    public CameraChangeListener(HeatMapActivity heatMapActivity) {
        this.activity = heatMapActivity;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        HeatMapActivity heatMapActivity = this.activity;
        LogUtil.setTag(heatMapActivity.TAG).log(3, "onCameraChangeFinish======>" + cameraPosition);
        // A null position or target skips emitLocation, but the log line above has already run.
        if (cameraPosition == null || cameraPosition.target == null) {
            return;
        }
        heatMapActivity.emitLocation(cameraPosition.target);
    }
}
