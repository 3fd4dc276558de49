// Stand-in for the Google Navigation SDK's com.google.android.libraries.navigation.ArrivalEvent
// (the SDK is not served by Maven): the waypoint reached and whether it ends the route.
package com.google.android.libraries.navigation;

public class ArrivalEvent {
    private final Waypoint waypoint;
    private final boolean finalDestination;

    ArrivalEvent(Waypoint waypoint, boolean finalDestination) {
        this.waypoint = waypoint;
        this.finalDestination = finalDestination;
    }

    public Waypoint getWaypoint() {
        return waypoint;
    }

    public boolean isFinalDestination() {
        return finalDestination;
    }
}
