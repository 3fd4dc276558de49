// Stand-in for the Google Maps SDK's com.google.android.gms.maps.CameraUpdate: a camera move made by
// CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** null keeps the target; NaN keeps the zoom or tilt. */
    final LatLng target;
    final float zoom;
    final float tilt;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, float tilt, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bounds = bounds;
        this.padding = padding;
    }
}
