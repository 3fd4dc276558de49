// Stand-in for the Google Navigation SDK's TimeAndDistance (the SDK is not served by Maven): the
// time (seconds) and distance (metres) left to one waypoint.
package com.google.android.libraries.navigation;

public class TimeAndDistance {
    private final int seconds;
    private final int meters;

    TimeAndDistance(int seconds, int meters) {
        this.seconds = seconds;
        this.meters = meters;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMeters() {
        return meters;
    }
}
