/*
 * Code 1008 finishes every tracked activity and clears the driver state, and code 3040 only writes
 * a debug log. Any other code does nothing beyond the shared reset.
 */
package com.vellara.driver.util;

import android.util.Log;
import android.view.View;

import com.vellara.driver.model.DriverManager;

/**
 * Click listener for the forbidden dialog: handles the given error code, then resets
 * {@code forbiddenDialogShown}.
 */
public final class ForbiddenClickListener implements View.OnClickListener {

    public final int code;

    public final CommonHelper2 helper;

    public ForbiddenClickListener(int code, CommonHelper2 helper) {
        this.code = code;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 1008:
                CommonHelper.INSTANCE.getActivityTracker().finishAllActivities();
                DriverManager.clearState();
                break;
            case 3040:
                Log.d("CommonHelper", "processForbidden NETWORK_ERROR_VEHICLE_TEAM_FORBIDDEN");
        }
        // This runs after every branch, including unknown codes, so the flag is cleared whatever
        // the code.
        helper.forbiddenDialogShown = false;
    }
}
