// Stand-in for the Google Navigation SDK's CustomControlPosition (the SDK is not served by Maven):
// where a custom control sits in the navigation UI.
package com.google.android.libraries.navigation;

public final class CustomControlPosition {
    public static final int SECONDARY_HEADER = 0;
    public static final int BOTTOM_START_BELOW = 1;
    public static final int BOTTOM_END_BELOW = 2;
    public static final int FOOTER = 3;

    private CustomControlPosition() {
    }
}
