package com.vellara.driver.ui;

import callback.UiCallback;

/**
 * Lets a UI callback trigger the same back handling as the system back button.
 */
public final class ModeSettingCallback implements UiCallback {
    public final ModeSettingActivity activity;

    public ModeSettingCallback(ModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback() {
        ModeSettingActivity.handleBack(activity);
    }
}
