// Stand-in for the Google Navigation SDK's Simulator (the SDK is not served by Maven): drives a
// simulated user location along the current route, one step a second at the average driving speed
// times the speed multiplier, feeding each position to the navigator.
package com.google.android.libraries.navigation;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.List;

public class Simulator {
    private static final long TICK = 1000;

    private final Navigator navigator;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LatLng location;
    private boolean simulating;
    private double metresPerTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            List<LatLng> route = navigator.getRoute();
            if (!simulating || route.isEmpty()) {
                simulating = false;
                return;
            }
            LatLng end = route.get(route.size() - 1);
            double left = SphericalUtil.computeDistanceBetween(location, end);
            location = left <= metresPerTick ? end : SphericalUtil.interpolate(location, end, metresPerTick / left);
            navigator.onPosition(location);
            if (location.equals(end)) {
                simulating = false;
            } else {
                mainHandler.postDelayed(this, TICK);
            }
        }
    };

    Simulator(Navigator navigator) {
        this.navigator = navigator;
    }

    public void simulateLocationsAlongExistingRoute() {
        simulateLocationsAlongExistingRoute(new SimulationOptions());
    }

    /** Starts from the simulated location if one is set, else from the route's start. */
    public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
        List<LatLng> route = navigator.getRoute();
        if (route.isEmpty()) {
            return;
        }
        if (location == null) {
            location = route.get(0);
        }
        metresPerTick = Navigator.AVERAGE_SPEED * options.getSpeedMultiplier() * TICK / 1000.0;
        simulating = true;
        mainHandler.removeCallbacks(tick);
        mainHandler.postDelayed(tick, TICK);
    }

    public void setUserLocation(LatLng location) {
        this.location = location;
        navigator.onPosition(location);
    }

    /** Stops simulating; the navigator follows the device location again. */
    public void unsetUserLocation() {
        simulating = false;
        location = null;
        mainHandler.removeCallbacks(tick);
    }

    /** There is no traffic data and no rendered UI here, so no prompt is shown. */
    public void showDummyTrafficPrompt() {
    }

    boolean isSimulating() {
        return simulating || location != null;
    }

    LatLng getLocation() {
        return location;
    }
}
