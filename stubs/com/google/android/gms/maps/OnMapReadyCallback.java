// Stand-in for the Google Maps SDK's com.google.android.gms.maps.OnMapReadyCallback (play-services-maps
// needs Play services' map renderer, which a phone without Play services, as under Robolectric, lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
