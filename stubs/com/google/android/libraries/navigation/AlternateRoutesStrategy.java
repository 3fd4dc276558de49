// Stand-in for the Google Navigation SDK's AlternateRoutesStrategy (the SDK is not served by
// Maven): how many alternative routes are offered.
package com.google.android.libraries.navigation;

public final class AlternateRoutesStrategy {
    public static final int SHOW_ALL = 0;
    public static final int SHOW_NONE = 1;
    public static final int SHOW_ONE = 2;

    private AlternateRoutesStrategy() {
    }
}
