// Stand-in for XXPermissions' headless request fragment (XXPermissions is not served by Maven
// Central): asks the system for the missing runtime permissions (the overlay permission through its
// settings page) and reports granted and denied lists through the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1024;
    private static final int REQUEST_OVERLAY = 1025;

    private List<String> allPermissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean requested;

    public static void launch(Activity activity, List<String> permissions,
            OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        if (interceptor == null) {
            // Recreated by the system without its request: nothing to report to.
            detach();
            return;
        }
        requestRuntimePermissions();
    }

    private void requestRuntimePermissions() {
        List<String> missing = new ArrayList<>();
        for (String name : allPermissions) {
            if (!Permission.SYSTEM_ALERT_WINDOW.equals(name) && !XXPermissions.isGranted(getActivity(), name)) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            requestOverlayPermission();
        } else {
            requestPermissions(missing.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    private void requestOverlayPermission() {
        if (allPermissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                && !XXPermissions.isGranted(getActivity(), Permission.SYSTEM_ALERT_WINDOW)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_OVERLAY);
                return;
            } catch (RuntimeException e) {
                // No settings page to open: the overlay permission is reported as denied.
            }
        }
        report();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            requestOverlayPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OVERLAY) {
            report();
        }
    }

    private void report() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : allPermissions) {
            if (XXPermissions.isGranted(activity, name)) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        boolean doNotAskAgain = false;
        for (String name : denied) {
            if (!Permission.SYSTEM_ALERT_WINDOW.equals(name) && !activity.shouldShowRequestPermissionRationale(name)
                    && activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                doNotAskAgain = true;
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
        detach();
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
