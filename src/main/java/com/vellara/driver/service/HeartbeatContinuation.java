/*
 * Continuation used to resume ServiceManager.startRecordWithPermission after it suspends, holding
 * the label and the resumed result.
 */
package com.vellara.driver.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeartbeatContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ServiceManager this$0;

    public HeartbeatContinuation(ServiceManager serviceManager, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters startRecordWithPermission with a null first argument and this continuation,
        // after the sign bit of label has been set.
        return this.this$0.startRecordWithPermission(null, this);
    }
}
