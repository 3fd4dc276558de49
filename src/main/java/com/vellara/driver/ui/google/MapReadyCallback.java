/*
 * Callback run when the navigation fragment's map is ready: it hands the map to
 * BaseNaviGoogleFragment, then sets an info window adapter, turns on traffic and tilts the camera.
 */
package com.vellara.driver.ui.google;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.libraries.navigation.SupportNavigationFragment;

import java.lang.ref.WeakReference;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final BaseNaviGoogleFragment fragment;
    public final SupportNavigationFragment navFragment;

    public MapReadyCallback(BaseNaviGoogleFragment baseNaviGoogleFragment, SupportNavigationFragment supportNavigationFragment) {
        this.fragment = baseNaviGoogleFragment;
        this.navFragment = supportNavigationFragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        // The map is stored before the null check, so a null map is also passed to the fragment.
        this.fragment.setGoogleMap(googleMap);
        if (googleMap != null) {
            googleMap.setInfoWindowAdapter(new InfoWindowAdapterImpl(new WeakReference(this.navFragment.getContext())));
            googleMap.setTrafficEnabled(true);
            // The Builder copies the current target, zoom and bearing, so only the tilt changes,
            // to 45 degrees, with no animation.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(googleMap.getCameraPosition()).tilt(45f).build()));
        }
    }
}
