/*
 * Continuation used to resume DriverInfoSaver.saveDriverInfo, with L$0 for a value kept across the
 * suspension.
 */
package com.vellara.driver.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DriverInfoSaver this$0;

    public TokenRefreshContinuation(DriverInfoSaver driverInfoSaver, Continuation continuation) {
        super(continuation);
        this.this$0 = driverInfoSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label marks a resume. saveDriverInfo is then re-entered with a null
        // first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDriverInfo(null, this);
    }
}
