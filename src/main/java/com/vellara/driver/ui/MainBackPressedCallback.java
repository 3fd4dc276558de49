/*
 * Back-press handler, enabled from construction, for MainActivity. When the driver is logged out
 * and on the second login step, back returns to step one; in every other case it finishes the
 * activity.
 */
package com.vellara.driver.ui;

import androidx.activity.OnBackPressedCallback;

import com.vellara.driver.model.DriverManager;
import com.vellara.driver.viewmodel.LoginStep;
import com.vellara.driver.viewmodel.LoginStepViewModel;

public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The unboxing expects the login-state LiveData to already hold a Boolean value.
        boolean loginStateValue = ((Boolean) DriverManager.INSTANCE.getLoginState().getValue()).booleanValue();
        MainActivity activity = this.activity;
        if (loginStateValue || activity.getViewModel().getStep().getValue() != LoginStep.LOGIN_STEP_TWO) {
            activity.finish();
        } else {
            activity.getViewModel().getStep().setValue(LoginStep.LOGIN_STEP_ONE);
        }
    }
}
