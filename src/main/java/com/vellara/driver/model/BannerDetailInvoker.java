/*
 * Wraps one deferred BusinessRepository request as a Function0, so a caller can start it later by
 * calling invoke. The kind picks which request runs, and the callback must be of the type that
 * request expects.
 */
package com.vellara.driver.model;

import com.vellara.driver.viewmodel.BannerDistrictCallback;
import com.vellara.driver.viewmodel.InvitationDetailCallback;

import app.util3.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.network.BaseObserver;

public final class BannerDetailInvoker implements Function0 {
    public final int kind;
    public final BusinessRepository repository;
    /**
     * Kept as the base type, so its real type has to match the kind: BannerDistrictCallback for 0
     * and InvitationDetailCallback for any other value.
     */
    public final BaseObserver callback;

    public BannerDetailInvoker(BusinessRepository businessRepository, BaseObserver baseObserver, int i) {
        this.kind = i;
        this.repository = businessRepository;
        this.callback = baseObserver;
    }

    // kind 0 loads the banner list, otherwise the invitation activity detail
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call to invoke sends a new request, so calling it twice subscribes twice.
                CommonUtils.subscribeWithRetry(repository.service.getBannerList(), (BannerDistrictCallback) callback, 3);
                return Unit.INSTANCE;
            default:
                // If the stored callback is not an InvitationDetailCallback, this cast throws
                // before any request is sent.
                CommonUtils.subscribeWithRetry(repository.service.getInvitationActivityDetail(), (InvitationDetailCallback) callback, 3);
                return Unit.INSTANCE;
        }
    }
}
