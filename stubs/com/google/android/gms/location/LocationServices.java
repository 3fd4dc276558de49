// Stand-in for Play services' fused location, com.google.android.gms.location.LocationServices: hands out the fused
// location client (the stand-in, on Android's LocationManager).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
