/*
 * Continuation used to resume DriverManager.loadStoredState, with no extra slots beyond the result
 * and the label.
 */
package com.vellara.driver.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DriverSyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DriverManager this$0;

    public DriverSyncContinuation(DriverManager driverManager, Continuation continuation) {
        super(continuation);
        this.this$0 = driverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this as a resume by setting the sign bit, then calls loadStoredState again and
        // passes itself, so the method can find its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStoredState(this);
    }
}
