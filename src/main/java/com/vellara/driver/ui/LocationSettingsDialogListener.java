/*
 * Dialog button handler that opens the system location-source settings screen from the host
 * activity, whichever button was pressed. Modes 0 and 1 do nothing when host is null, while every
 * other mode calls startActivity without that check.
 */
package com.vellara.driver.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FragmentActivity host;

    public LocationSettingsDialogListener(FragmentActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                if (host != null) {
                    // The action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
                    host.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    break;
                }
                break;
            case 1:
                if (host != null) {
                    host.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    break;
                }
                break;
            default:
                host.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
        }
    }
}
