// Stand-in for Toaster's toast parameters (Toaster is not served by Maven Central).
package com.hjq.toast;

import android.widget.Toast;

public class ToastParams {
    /** The text to show. */
    public CharSequence text;
    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG; -1 picks by text length. */
    public int duration = -1;

    int resolveDuration() {
        if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
            return duration;
        }
        return text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
