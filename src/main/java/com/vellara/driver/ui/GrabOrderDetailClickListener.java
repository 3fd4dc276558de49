/*
 * Click handler for GrabOrderDetailActivity. Type 0 and every other type both finish the activity,
 * so the type passed in never changes the outcome.
 */
package com.vellara.driver.ui;

import android.app.Activity;
import android.view.View;

public final class GrabOrderDetailClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but every value, including 0, ends in finish().
     */
    public final int type;
    public final GrabOrderDetailActivity activity;

    public GrabOrderDetailClickListener(GrabOrderDetailActivity grabOrderDetailActivity, int type) {
        this.type = type;
        this.activity = grabOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        GrabOrderDetailActivity grabOrderDetailActivity = this.activity;
        switch (type) {
            case 0:
                int i = MainOrderFragment.INITIAL_STATE;
                activity = grabOrderDetailActivity;
                activity.finish();
                break;
            default:
                int i2 = MainOrderFragment.INITIAL_STATE;
                activity = grabOrderDetailActivity;
                activity.finish();
                break;
        }
    }
}
