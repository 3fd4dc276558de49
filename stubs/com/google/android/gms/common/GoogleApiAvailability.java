// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability (play-services-base;
// its check reads the signed Play services app, which a phone under Robolectric can't have): Play
// services count as available when the phone has their package, com.google.android.gms, installed
// (the start and the Google variant's tests install it: the stand-ins beside this one are its
// services). ConnectionResult stays the real one (play-services-basement).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
