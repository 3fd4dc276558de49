package com.vellara.driver.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Registered enabled, this swallows back presses so the default back action does not run.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    // Consumes the back press without doing anything.
    @Override
    public void handleOnBackPressed() {
    }
}
