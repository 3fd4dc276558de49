// Stand-in for the Google Navigation SDK's NavigationApi (the SDK is not served by Maven). The
// navigator is handed out once the user has accepted the terms (recorded in the app's shared
// preferences by showTermsAndConditionsDialog) and a location permission is granted; otherwise the
// listener gets TERMS_NOT_ACCEPTED or LOCATION_PERMISSION_MISSING, as from the SDK. There is no
// API-key check. Callbacks run on the main thread.
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class NavigationApi {
    private static final String PREFERENCES = "com.google.android.libraries.navigation";
    private static final String TERMS_ACCEPTED = "terms_accepted";

    private static Navigator navigator;
    private static Integer foregroundNotificationId;
    private static NotificationContentProvider foregroundNotificationProvider;

    private NavigationApi() {
    }

    public static void getNavigator(Activity activity, NavigatorListener listener) {
        Application application = activity.getApplication();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!areTermsAccepted(application)) {
                listener.onError(ErrorCode.TERMS_NOT_ACCEPTED);
            } else if (application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && application.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                listener.onError(ErrorCode.LOCATION_PERMISSION_MISSING);
            } else {
                synchronized (NavigationApi.class) {
                    if (navigator == null) {
                        navigator = new Navigator(application);
                    }
                }
                listener.onNavigatorReady(navigator);
            }
        });
    }

    /** After cleanup the next getNavigator makes a fresh navigator. */
    static synchronized void forgetNavigator(Navigator cleaned) {
        if (navigator == cleaned) {
            navigator = null;
        }
    }

    public static boolean areTermsAccepted(Application application) {
        return preferences(application).getBoolean(TERMS_ACCEPTED, false);
    }

    /** Asks the user to accept the terms; the answer is recorded and passed to the listener. */
    public static void showTermsAndConditionsDialog(Activity activity, String companyName, String title, OnTermsResponseListener listener) {
        SharedPreferences preferences = preferences(activity);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(companyName)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    preferences.edit().putBoolean(TERMS_ACCEPTED, true).apply();
                    listener.onTermsResponse(true);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    preferences.edit().putBoolean(TERMS_ACCEPTED, false).apply();
                    listener.onTermsResponse(false);
                })
                .show();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Records the notification the navigation foreground service would show. */
    public static synchronized void initForegroundServiceManagerProvider(Application application, Integer notificationId, NotificationContentProvider provider) {
        foregroundNotificationId = notificationId;
        foregroundNotificationProvider = provider;
    }

    public static synchronized void clearForegroundServiceManager() {
        foregroundNotificationId = null;
        foregroundNotificationProvider = null;
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(int errorCode);
    }

    public interface OnTermsResponseListener {
        void onTermsResponse(boolean areTermsAccepted);
    }

    public interface ErrorCode {
        int NOT_AUTHORIZED = 1;
        int TERMS_NOT_ACCEPTED = 2;
        int NETWORK_ERROR = 3;
        int LOCATION_PERMISSION_MISSING = 4;
    }
}
