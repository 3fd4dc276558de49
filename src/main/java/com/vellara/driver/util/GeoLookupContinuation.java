/*
 * Resume step for CommonHelper2.getAddress. On resumption it records the result, sets the top bit
 * of label, and calls getAddress again with null arguments and this continuation.
 */
package com.vellara.driver.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeoLookupContinuation extends ContinuationImpl {

    final CommonHelper2 helper;
    Object result;
    int label;

    public GeoLookupContinuation(CommonHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.getAddress(null, null, this);
    }
}
