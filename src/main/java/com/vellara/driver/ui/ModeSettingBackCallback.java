package com.vellara.driver.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Routes system back presses to ModeSettingActivity.finishIfSettingsUnchanged, the same path ModeSettingCallback
 * uses.
 */
public final class ModeSettingBackCallback extends OnBackPressedCallback {
    public final ModeSettingActivity activity;

    public ModeSettingBackCallback(ModeSettingActivity activity) {
        // Passing true enables the callback at once, so back is intercepted as soon as it is
        // registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finishIfSettingsUnchanged();
    }
}
