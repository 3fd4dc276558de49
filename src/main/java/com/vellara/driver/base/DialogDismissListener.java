/*
 * On dismiss, mode 0 pushes false into DriverManager.isInitialized, and every other mode does
 * nothing.
 */
package com.vellara.driver.base;

import android.content.DialogInterface;

import com.vellara.driver.model.DriverManager;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    private void handleDismiss(DialogInterface dialogInterface) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                // tryEmit does not suspend, so this can run straight from the platform's dismiss
                // callback without a coroutine.
                DriverManager.isInitialized.tryEmit(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
