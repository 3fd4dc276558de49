/*
 * Collects a boolean flow for the order-grab screen. When the value is true and the view model
 * holds an order, it opens that order's detail, shows the grab-success text as a toast, and
 * finishes the activity. A false value, or a true value with no order, leaves the screen open. In
 * every case emit returns Unit at once, so this collector never suspends.
 */
package com.vellara.driver.ui.google;

import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.util.CommonHelper2;
import com.vellara.driver.util.VellaraDriverHelper;
import com.vellara.driver.util.ShowMessageRunnable;

import com.vellara.driver.util.ToastUtil;
import app.drawable.StringRes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GrabOrderSuccessCollector implements FlowCollector {

    public final GrabOrderDetailGoogleActivity activity;

    public GrabOrderSuccessCollector(GrabOrderDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GrabOrderDetailGoogleActivity activity = this.activity;
        DriverOrderBean.Data orderData = activity.getViewModel().getOrder();
        // The cast expects every emitted value to be a Boolean; any other type throws
        // ClassCastException.
        if (((Boolean) value).booleanValue()) {
            if (orderData != null) {
                CommonHelper2.openOrderDetail(activity, orderData, "native", 0);
                String message = activity.getString(StringRes.grab_order_success2);
                if (message != null && !message.isEmpty()) {
                    // The message event is posted directly on the main thread, otherwise through the main handler.
                    if (android.os.Process.myTid() == VellaraDriverHelper.INSTANCE.getMainHandleID()) {
                        ToastUtil.Companion.show(message);
                    } else {
                        VellaraDriverHelper.INSTANCE.getMainHandle().post(new ShowMessageRunnable(message, 0));
                    }
                }
                // Finish happens only inside the non-null order branch, so a true value without an
                // order does not close the screen.
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
