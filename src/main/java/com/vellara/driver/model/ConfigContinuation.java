/*
 * Continuation used to resume UserModelConfigSaver.saveUserModelConfig after it suspends, holding
 * the resumed result and the label.
 */
package com.vellara.driver.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserModelConfigSaver this$0;

    public ConfigContinuation(UserModelConfigSaver userModelConfigSaver, Continuation continuation) {
        super(continuation);
        this.this$0 = userModelConfigSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered method can tell a resume from a fresh call,
        // then re-enters it with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveUserModelConfig(null, this);
    }
}
