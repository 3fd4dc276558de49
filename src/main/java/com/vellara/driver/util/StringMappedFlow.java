/*
 * Wraps a source flow so that each collect call builds a new BooleanPreferenceCollector around the
 * given collector and key, then collects the source into it.
 */
package com.vellara.driver.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringMappedFlow implements Flow {

    public final Flow source;
    public final String key;

    public StringMappedFlow(Flow source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        BooleanPreferenceCollector booleanPreferenceCollector = new BooleanPreferenceCollector(collector, key);
        Object result = source.collect(booleanPreferenceCollector, continuation);
        // A suspended collection returns the coroutine marker as it is, and a finished one returns
        // Unit whatever the source returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
