// Stand-in for Play services' fused location, com.google.android.gms.location.LocationCallback: hears the fixes and
// the availability of location that FusedLocationProviderClient reports.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
