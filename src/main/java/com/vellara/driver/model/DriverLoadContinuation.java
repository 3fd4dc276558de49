/*
 * Continuation used to resume DriverManager.loadSettings, with one extra slot, L$0, for a value
 * kept across the suspension.
 */
package com.vellara.driver.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DriverLoadContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DriverManager this$0;

    public DriverLoadContinuation(DriverManager driverManager, Continuation continuation) {
        super(continuation);
        this.this$0 = driverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Storing the result and then setting the top bit of label has to happen before
        // loadSettings is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSettings(this);
    }
}
