// Stand-in for the Google Navigation SDK's Waypoint (the SDK is not served by Maven): a place to
// route to.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

public class Waypoint {
    private final LatLng position;
    private final String title;
    private final boolean preferSameSideOfRoad;

    private Waypoint(LatLng position, String title, boolean preferSameSideOfRoad) {
        this.position = position;
        this.title = title;
        this.preferSameSideOfRoad = preferSameSideOfRoad;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean getPreferSameSideOfRoad() {
        return preferSameSideOfRoad;
    }

    @Override
    public String toString() {
        return "Waypoint{" + title + " " + position + "}";
    }

    public static class Builder {
        private LatLng position;
        private String title = "";
        private boolean preferSameSideOfRoad;

        public Builder setLatLng(double latitude, double longitude) {
            position = new LatLng(latitude, longitude);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPreferSameSideOfRoad(boolean prefer) {
            preferSameSideOfRoad = prefer;
            return this;
        }

        public Waypoint build() {
            return new Waypoint(position, title, preferSameSideOfRoad);
        }
    }
}
