/*
 * Dialog dismiss listener that finishes the given activity when the dialog closes, but only if
 * finishOnDismiss was true at construction; otherwise dismissal has no further effect.
 */
package com.vellara.driver.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final boolean finishOnDismiss;
    public final Activity activity;

    public ActivityFinishOnDismissListener(Activity activity, boolean z) {
        this.finishOnDismiss = z;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (finishOnDismiss) {
            activity.finish();
        }
    }
}
