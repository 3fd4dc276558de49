/*
 * Handles the two buttons of a dialog shown by a BaseActivity, where the mode fixed at
 * construction picks the action. Mode 0 dials the service phone number held by DriverManager.
 * Every other mode logs the driver out and finishes every tracked activity.
 */
package com.vellara.driver.base;

import android.content.DialogInterface;

import com.vellara.driver.model.DriverManager;
import com.vellara.driver.util.AppActivityManager;
import com.vellara.driver.util.CommonHelper;
import com.vellara.driver.util.CommonHelper2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen once in the constructor. 0 means dialing, and any other value, such as 1 or 7, means
     * the logout path.
     */
    public final int mode;
    public final BaseActivity host;

    public DialogClickListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.host = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity host = this.host;
        // mode 0 calls the service phone; any other mode resets the driver state
        switch (mode) {
            case 0:
                // The dialog is left open here, so the driver can return to it after the call. The
                // phone value is cast to String, so it must hold a String or null.
                CommonHelper2.callPhone(host, (String) DriverManager.servicePhone.getValue());
                return;
            default:
                // The shared state is cleared before the activities are finished, so no screen can
                // still read the old verification flag or driver state.
                dialogInterface.dismiss();
                host.setPageController(null);
                DriverManager.isPhoneVerified.setValue(Boolean.FALSE);
                DriverManager.clearState();
                Object obj = AppActivityManager.lazyInstance;
                CommonHelper.INSTANCE.getActivityTracker().finishAllActivities();
                return;
        }
    }
}
