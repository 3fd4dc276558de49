/*
 * Boolean callback used after the navigation terms step: true starts navigation on the fragment
 * and false closes the captured activity. It always returns Unit.
 */
package com.vellara.driver.ui.google;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishOrDispatchCallback implements Function1 {
    public final BaseNaviGoogleFragment fragment;
    public final FragmentActivity activity;

    public FinishOrDispatchCallback(BaseNaviGoogleFragment baseNaviGoogleFragment, FragmentActivity fActivity) {
        this.fragment = baseNaviGoogleFragment;
        this.activity = fActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast with ClassCastException.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        BaseNaviGoogleFragment baseNaviGoogleFragment = this.fragment;
        if (zBooleanValue) {
            baseNaviGoogleFragment.initNavigation();
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
