// Stand-in for XXPermissions (not served by Maven Central): checks permissions with
// ContextCompat.checkSelfPermission (the overlay permission with Settings.canDrawOverlays) and
// requests the missing ones through a headless fragment, reporting granted and denied lists.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        OnPermissionInterceptor handler = interceptor != null ? interceptor : new OnPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all)) {
            if (activity != null) {
                handler.grantedPermissionRequest(activity, all, all, true, callback);
                handler.finishPermissionRequest(activity, all, true, callback);
            } else if (callback != null) {
                callback.onGranted(all, true);
            }
            return;
        }
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions.with() needs an Activity to request permissions");
        }
        handler.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String name) {
        if (name == null) {
            return false;
        }
        if (Permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Settings.canDrawOverlays(context);
        }
        // Background location exists from Android 10; before that it comes with fine location.
        if (Permission.ACCESS_BACKGROUND_LOCATION.equals(name) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            name = Permission.ACCESS_FINE_LOCATION;
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
