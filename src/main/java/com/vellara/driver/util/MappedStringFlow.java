/*
 * Wraps a source flow so that each collect call builds a new StringPreferenceFlow from the given
 * collector and both keys, then collects the source into it.
 */
package com.vellara.driver.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedStringFlow implements Flow {

    public final Flow source;
    public final String firstKey;
    public final String secondKey;

    public MappedStringFlow(Flow source, String firstKey, String secondKey) {
        this.source = source;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        StringPreferenceFlow stringPreferenceFlow = new StringPreferenceFlow(collector, firstKey, secondKey);
        Object result = source.collect(stringPreferenceFlow, continuation);
        // A suspended collection passes the coroutine marker through unchanged so that the caller
        // suspends too. A finished one reports Unit instead of the source's own return value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
