/*
 * Wraps one deferred DriverApiModel request as a Function0. The kind picks one of three endpoints,
 * and the params map is turned into a request body each time invoke runs. All three paths call
 * subscribeWithRetry with the same callback and the value 3.
 */
package com.vellara.driver.model;

import app.util3.CommonUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.network.BaseObserver;

public final class RetrofitCallInvoker implements Function0 {
    public final int kind;
    public final DriverApiModel repository;
    /**
     * Read only when invoke runs, so entries added to this map before that are sent with the
     * request.
     */
    public final LinkedHashMap params;
    public final BaseObserver callback;

    public RetrofitCallInvoker(DriverApiModel driverApiModel, LinkedHashMap linkedHashMap, BaseObserver baseObserver, int i) {
        this.kind = i;
        this.repository = driverApiModel;
        this.params = linkedHashMap;
        this.callback = baseObserver;
    }

    // kind selects the request: 0 status change, 1 model config change, otherwise SaaS verification
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The body is built anew on every call, so invoking twice sends two requests made
                // from the map as it stands at each call.
                CommonUtils.subscribeWithRetry(repository.retrofitService.changeStatus(CommonUtils.buildRequestBody(params)), callback, 3);
                return Unit.INSTANCE;
            case 1:
                CommonUtils.subscribeWithRetry(repository.retrofitService.changeModelConfig(CommonUtils.buildRequestBody(params)), callback, 3);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1, for example 2 or -1, falls through to the SaaS
                // verification request.
                CommonUtils.subscribeWithRetry(repository.retrofitService.getSaasVerify(CommonUtils.buildRequestBody(params)), callback, 3);
                return Unit.INSTANCE;
        }
    }
}
