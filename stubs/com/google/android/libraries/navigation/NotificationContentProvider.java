// Stand-in for the Google Navigation SDK's NotificationContentProvider (the SDK is not served by
// Maven): supplies the notification of the navigation foreground service.
package com.google.android.libraries.navigation;

import android.app.Notification;

public interface NotificationContentProvider {
    Notification getNotification();
}
