/*
 * Adapts UiCallback to ModeSettingActivity, routing finishActivity to the static handleBack with
 * the stored activity instead of finishing it directly.
 */
package com.vellara.driver.ui;

import callback.UiCallback;

public final class ModeSettingUiCallback implements UiCallback {
    public final ModeSettingActivity activity;

    public ModeSettingUiCallback(ModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishActivity() {
        ModeSettingActivity.handleBack(activity);
    }
}
