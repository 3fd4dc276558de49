/*
 * Passes the outcome of an XXPermissions request into a CompletableDeferred, so a coroutine
 * waiting on it gets true or false. Every denied or granted path completes the deferred. The mode
 * picks whether a failure toast is shown and whether the location service starts on success.
 */
package com.vellara.driver.service;

import com.vellara.driver.util.CommonHelper;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import com.hjq.permissions.OnPermissionCallback;

import com.vellara.driver.R;

public final class PermissionResultCallback implements OnPermissionCallback {
    public final int mode;
    /**
     * Completed with true or false by these callbacks. Any caller awaiting it resumes with that
     * value.
     */
    public final CompletableDeferred deferred;

    public PermissionResultCallback(CompletableDeferred completableDeferred, int i) {
        this.mode = i;
        this.deferred = completableDeferred;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> arrayList, boolean z) {
        // Every mode completes with false. Only modes other than 0 and 1 also show the failure
        // toast.
        switch (this.mode) {
            case 0:
                CompletableDeferred completableDeferred = this.deferred;
                Boolean bool = Boolean.FALSE;
                completableDeferred.complete(bool);
                return;
            case 1:
                this.deferred.complete(Boolean.FALSE);
                return;
            default:
                CommonHelper.INSTANCE.showToast(R.string.common_permission_fail_hint);
                this.deferred.complete(Boolean.FALSE);
                return;
        }
    }

    // Modes 0 and default start the location service once granted; mode 1 only reports the result
    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> arrayList, boolean z) {
        switch (mode) {
            case 0:
                // The boolean is the library's all-granted flag, so a partial grant counts as
                // failure and shows the toast.
                if (!z) {
                    CommonHelper.INSTANCE.showToast(R.string.common_permission_fail_hint);
                    this.deferred.complete(Boolean.FALSE);
                    return;
                } else {
                    // The deferred is completed before the service is started, so the waiting
                    // coroutine is resumed first.
                    this.deferred.complete(Boolean.TRUE);
                    ServiceManager.INSTANCE.startLocationService();
                    return;
                }
            case 1:
                // Mode 1 never shows a toast and never starts the service, whatever the outcome.
                if (!z) {
                    this.deferred.complete(Boolean.FALSE);
                    return;
                } else {
                    this.deferred.complete(Boolean.TRUE);
                    return;
                }
            default:
                if (!z) {
                    CommonHelper.INSTANCE.showToast(R.string.common_permission_fail_hint);
                    this.deferred.complete(Boolean.FALSE);
                    return;
                } else {
                    this.deferred.complete(Boolean.TRUE);
                    ServiceManager.INSTANCE.startLocationService();
                    return;
                }
        }
    }
}
