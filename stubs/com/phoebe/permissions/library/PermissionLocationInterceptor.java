// Stand-in for the in-house permissions module's location interceptor (no published artifact):
// an XXPermissions interceptor that shows its explanation message, when given one, as the system
// request starts, and otherwise behaves as the default interceptor.
package com.phoebe.permissions.library;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

public class PermissionLocationInterceptor implements OnPermissionInterceptor {
    private final Activity activity;
    private final String message;

    public PermissionLocationInterceptor(Activity activity) {
        this(activity, null);
    }

    public PermissionLocationInterceptor(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }
}
