/*
 * Dismiss listener that runs MainActivity.checkPrivacyPolicy when its dialog closes; mode 0 and
 * every other mode take the same path.
 */
package com.vellara.driver.ui;

import android.content.DialogInterface;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Branch selector; every value reaches checkPrivacyPolicy.
     */
    public final int mode;
    public final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                int i = MainOrderFragment.INITIAL_STATE;
                activity.checkPrivacyPolicy();
                break;
            default:
                int i2 = MainOrderFragment.INITIAL_STATE;
                activity.checkPrivacyPolicy();
                break;
        }
    }
}
