/*
 * Continuation object for the suspending reverseGeocode call of OrderDetailGoogleActivity, keeping
 * the activity, the step reached in label and the last result.
 */
package com.vellara.driver.ui.google;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderDetailContinuation extends ContinuationImpl {
    final OrderDetailGoogleActivity activity;
    int label;
    Object result;

    public OrderDetailContinuation(OrderDetailGoogleActivity orderDetailGoogleActivity, Continuation continuation) {
        super(continuation);
        this.activity = orderDetailGoogleActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume the result is saved and label's sign bit is set before reverseGeocode is
        // re-entered with this continuation and a null argument.
        this.label |= Integer.MIN_VALUE;
        return OrderDetailGoogleActivity.reverseGeocode(this.activity, null, this);
    }
}
