/*
 * Handles both buttons of the district-selection screen with one listener class, and the action
 * code chosen at construction picks the branch. Action 0 confirms: it copies the view model's
 * current district set into DriverManager's pending ids, logs them as JSON, and finishes the
 * activity with RESULT_OK and a result extra. Any other action clears the selection by setting an
 * empty set.
 */
package com.vellara.driver.ui.google;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.util.ClickThrottle;

import app.log.LogUtil;

public final class DistrictSelectClickListener implements View.OnClickListener {

    public final int action;
    public final DistrictSelectGoogleActivity activity;

    public DistrictSelectClickListener(DistrictSelectGoogleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DistrictSelectGoogleActivity activity = this.activity;
        // Only 0 confirms; any other value, for example 1 or -1, falls to the reset branch.
        switch (action) {
            case 0:
                doneClicked(activity, view);
                break;
            default:
                resetClicked(activity, view);
                break;
        }
    }

    private static void doneClicked(DistrictSelectGoogleActivity activity, View view) {
        // Stores the chosen districts and returns them to the caller; repeated clicks and an empty selection are ignored.
        if (!ClickThrottle.isFastClick() && !activity.getViewModel().getDistricts().getValue().isEmpty()) {
            DriverManager.INSTANCE.setPendingIds(activity.getViewModel().getDistricts().getValue());
            Intent intent = new Intent();
            intent.putExtra("selectedDistrictSetResult", "back");
            LogUtil.log("selectedDistrictSet:" + new Gson().toJson(DriverManager.INSTANCE.getPendingIds()));
            // The result is set before finish so that the caller receives RESULT_OK together with
            // the extra.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private static void resetClicked(DistrictSelectGoogleActivity activity, View view) {
        activity.getViewModel().getDistricts().setValue(java.util.Collections.emptySet());
    }
}
