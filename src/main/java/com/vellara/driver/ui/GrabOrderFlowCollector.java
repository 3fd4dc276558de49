/*
 * Handles a Boolean result for GrabOrderDetailActivity. Only when the value is true and the view
 * model holds an order does it open that order's detail screen, show the grab-success toast and
 * finish the activity. A false value, or true with no order, leaves the screen as it is.
 */
package com.vellara.driver.ui;

import android.os.Process;

import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.util.CommonHelper2;
import com.vellara.driver.util.VellaraDriverHelper;
import com.vellara.driver.util.ToastUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.drawable.StringRes;

public final class GrabOrderFlowCollector implements FlowCollector {
    public final GrabOrderDetailActivity activity;

    public GrabOrderFlowCollector(GrabOrderDetailActivity grabOrderDetailActivity) {
        this.activity = grabOrderDetailActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean granted = ((Boolean) obj).booleanValue();
        int i = MainOrderFragment.INITIAL_STATE;
        GrabOrderDetailActivity grabOrderDetailActivity = this.activity;
        DriverOrderBean.Data data = grabOrderDetailActivity.getViewModel().getOrder();
        if (granted && data != null) {
            // The detail screen is opened before finish() so it takes over from this activity.
            CommonHelper2.openOrderDetail(grabOrderDetailActivity, data, "native", 0);
            String string = grabOrderDetailActivity.getString(StringRes.grab_order_success2);
            // A null or empty string resource skips the toast, but the activity still finishes.
            if (string != null && string.length() != 0) {
                ToastUtil.Companion.show(string);
            }
            grabOrderDetailActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
