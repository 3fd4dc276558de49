/*
 * Click handler for DistrictSelectActivity. Type 0 confirms the current selection and any other
 * type reloads districts through the view model. Confirming copies the view model's district set
 * into DriverManager's pending ids, logs them as JSON, returns -1 (Activity.RESULT_OK) with a
 * "back" extra and finishes the activity.
 */
package com.vellara.driver.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.util.ClickThrottle;

import java.util.Collection;
import java.util.Set;

import app.log.LogUtil;

public final class DistrictSelectClickListener implements View.OnClickListener {
    public final int type;
    public final DistrictSelectActivity activity;

    public DistrictSelectClickListener(DistrictSelectActivity districtSelectActivity, int type) {
        this.type = type;
        this.activity = districtSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        DistrictSelectActivity districtSelectActivity = this.activity;
        switch (type) {
            case 0:
                int i = DistrictSelectActivity.DEFAULT_FLAG;
                // Expects a non-null district collection; an empty selection, or a click that
                // isFastClick flags, leaves the screen open and changes nothing.
                if (!ClickThrottle.isFastClick() && !((Collection) districtSelectActivity.getViewModel().getDistricts().getValue()).isEmpty()) {
                    // Pending ids are set before the log line, so the JSON shows the set just
                    // confirmed.
                    DriverManager.INSTANCE.setPendingIds((Set) districtSelectActivity.getViewModel().getDistricts().getValue());
                    Intent intent = new Intent();
                    intent.putExtra("selectedDistrictSetResult", "back");
                    LogUtil.log("selectedDistrictSet:" + new Gson().toJson(DriverManager.INSTANCE.getPendingIds()));
                    districtSelectActivity.setResult(-1, intent);
                    districtSelectActivity.finish();
                }
                break;
            default:
                int i2 = DistrictSelectActivity.DEFAULT_FLAG;
                // Type 1 and every other non-zero type only reload; no result is set and the
                // activity stays open.
                districtSelectActivity.getViewModel().loadDistricts();
                break;
        }
    }
}
