/*
 * Dialog listener that, for any button it is attached to, has the navigation fragment's view model
 * report arrival, passing the activity captured at construction; the button index is ignored.
 */
package com.vellara.driver.ui.google;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final NaviGoogleFragment host;
    public final FragmentActivity activity;

    public DialogPositiveListener(NaviGoogleFragment naviGoogleFragment, FragmentActivity fragmentActivity) {
        this.host = naviGoogleFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.host.getViewModel().reportArrival(this.activity);
    }
}
