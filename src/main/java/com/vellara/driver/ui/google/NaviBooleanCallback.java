/*
 * Boolean callback for CommonGoogleNaviActivity whose response to a yes or no answer depends on
 * the action code; it always returns Unit.
 */
package com.vellara.driver.ui.google;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NaviBooleanCallback implements Function1 {
    public final int action;
    public final CommonGoogleNaviActivity activity;

    public NaviBooleanCallback(CommonGoogleNaviActivity commonGoogleNaviActivity, int i) {
        this.action = i;
        this.activity = commonGoogleNaviActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CommonGoogleNaviActivity commonGoogleNaviActivity = this.activity;
        int i = this.action;
        boolean confirmed = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                // Action 0 chains to the terms step with a new callback of action 2, so a yes
                // there starts the navigator and a no closes the screen; a no here closes it
                // immediately.
                if (confirmed) {
                    NavigationTermsHelper.showTermsIfNeeded(commonGoogleNaviActivity, new NaviBooleanCallback(commonGoogleNaviActivity, 2));
                } else {
                    commonGoogleNaviActivity.finish();
                }
                return unitValue;
            case 1:
                // Action 1 only starts the navigator on true; false leaves the screen open.
                if (confirmed) {
                    commonGoogleNaviActivity.initNavigator();
                }
                return unitValue;
            case 2:
                if (confirmed) {
                    commonGoogleNaviActivity.initNavigator();
                } else {
                    commonGoogleNaviActivity.finish();
                }
                return unitValue;
            case 3:
                // Action 3 and every other code close the activity on true and ignore false.
                if (confirmed) {
                    commonGoogleNaviActivity.finish();
                }
                return unitValue;
            default:
                if (confirmed) {
                    commonGoogleNaviActivity.finish();
                }
                return unitValue;
        }
    }
}
