/*
 * Resume step for RelayOrderIdFlow.emit. On resumption it stores the result it is handed, sets the
 * top bit of label, and calls emit again with a null value and this continuation.
 */
package com.vellara.driver.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {

    final RelayOrderIdFlow flow;
    Object savedValue;
    Object result;
    int label;

    public ResultEmitContinuation(RelayOrderIdFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
