// Stand-in for XXPermissions' result callback (XXPermissions is not served by Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those denied; doNotAskAgain: whether one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
