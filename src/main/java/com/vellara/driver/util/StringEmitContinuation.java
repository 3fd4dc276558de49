/*
 * Resume step for BooleanPreferenceCollector.emit. On resumption it stores the result it is
 * handed, sets the top bit of label, and calls emit again with a null value and this continuation.
 */
package com.vellara.driver.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringEmitContinuation extends ContinuationImpl {

    final BooleanPreferenceCollector collector;
    Object savedValue;
    Object result;
    int label;

    public StringEmitContinuation(BooleanPreferenceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
