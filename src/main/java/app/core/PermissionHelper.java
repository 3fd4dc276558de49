/*
 * Requests runtime permissions from an activity after checking the array: a null or empty entry
 * throws before anything is requested, and below API 33 the notification permission is left out.
 * If every entry is left out, no request is made and no result callback follows.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.dispatch.StringFormatter;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionHelper extends ContextCompat {

    /**
     * For example, on API 31 the array camera plus notifications results in a request for camera
     * alone.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        String[] filtered;
        String[] requested = permissions;
        int source = 0;
        HashSet skipped = new HashSet();
        for (int i = 0; i < requested.length; i++) {
            if (!TextUtils.isEmpty(requested[i])) {
                // POST_NOTIFICATIONS is left out of the request below API 33
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(requested[i], "android.permission.POST_NOTIFICATIONS")) {
                    skipped.add(i);
                }
            } else {
                StringBuilder sb = new StringBuilder("Permission request for permissions ");
                throw new IllegalArgumentException(StringFormatter.concat(Arrays.toString(requested), " must not contain null or empty values", sb));
            }
        }
        int size = skipped.size();
        if (size > 0) {
            // Sized to the kept entries, which are copied in their original order by the loop
            // below.
            filtered = new String[(requested.length - size)];
        } else {
            filtered = requested;
        }
        if (size > 0) {
            if (size == requested.length) {
                return;
            }
            int target = 0;
            while (source < requested.length) {
                if (!skipped.contains(Integer.valueOf(source))) {
                    filtered[target] = requested[source];
                    target++;
                }
                source++;
            }
        }
        // Activities implementing the validator can check the request code before the request is
        // made.
        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
            ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(filtered, requestCode);
    }
}
