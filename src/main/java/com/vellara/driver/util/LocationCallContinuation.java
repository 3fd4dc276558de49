/*
 * Resume step for PermissionHelper.requestFineLocationPermission. It saves the resumed result and
 * sets the sign bit of label, leaving the lower 31 bits intact. It then re-enters the request with
 * a null argument and this continuation.
 */
package com.vellara.driver.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationCallContinuation extends ContinuationImpl {

    final PermissionHelper permissionHelper;
    Object result;
    int label;

    public LocationCallContinuation(PermissionHelper permissionHelper, Continuation continuation) {
        super(continuation);
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.permissionHelper.requestFineLocationPermission(null, this);
    }
}
