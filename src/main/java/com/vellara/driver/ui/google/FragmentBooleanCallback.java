/*
 * Boolean callback for a navigation fragment whose behaviour depends on mode: mode 0 handles the
 * first consent answer, and any other mode only starts navigation on true.
 */
package com.vellara.driver.ui.google;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentBooleanCallback implements Function1 {
    public final int mode;
    public final BaseNaviGoogleFragment fragment;

    public FragmentBooleanCallback(BaseNaviGoogleFragment baseNaviGoogleFragment, int i) {
        this.mode = i;
        this.fragment = baseNaviGoogleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        BaseNaviGoogleFragment baseNaviGoogleFragment = this.fragment;
        int i = this.mode;
        boolean confirmed = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                FragmentActivity activity = baseNaviGoogleFragment.getActivity();
                // With no attached activity nothing happens. True passes on to the terms step,
                // whose own answer goes to FinishOrDispatchCallback; false closes the activity at
                // once.
                if (activity != null) {
                    if (confirmed) {
                        NavigationTermsHelper.showTermsIfNeeded(activity, new FinishOrDispatchCallback(baseNaviGoogleFragment, activity));
                    } else {
                        activity.finish();
                    }
                }
                return unitValue;
            default:
                // False is ignored here, so the screen stays open.
                if (confirmed) {
                    baseNaviGoogleFragment.initNavigation();
                }
                return unitValue;
        }
    }
}
