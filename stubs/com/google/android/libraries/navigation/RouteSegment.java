// Stand-in for the Google Navigation SDK's RouteSegment (the SDK is not served by Maven): the part
// of the route that leads to one waypoint, as a list of points.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RouteSegment {
    private final Waypoint destinationWaypoint;
    private final List<LatLng> latLngs;

    RouteSegment(Waypoint destinationWaypoint, List<LatLng> latLngs) {
        this.destinationWaypoint = destinationWaypoint;
        this.latLngs = latLngs;
    }

    public Waypoint getDestinationWaypoint() {
        return destinationWaypoint;
    }

    public LatLng getDestinationLatLng() {
        return latLngs.get(latLngs.size() - 1);
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }
}
