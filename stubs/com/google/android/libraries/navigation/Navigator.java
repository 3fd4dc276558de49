// Stand-in for the Google Navigation SDK's Navigator (the SDK is not served by Maven). No road
// network is known here: a destination is reached by one straight segment from the user's position
// (the simulator's, else the last GPS or network fix), its length measured along the great circle
// and its time taken from a fixed average speed. While guidance runs the position follows GPS (or
// the simulator); the remaining time and distance are recomputed on each position and reported to
// the listeners when they change by their thresholds, and arrival within 30 m of the destination
// is reported. Callbacks run on the main thread; nothing is spoken or drawn.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Navigator {
    /** Average driving speed assumed for route times: 40 km/h, in metres per second. */
    static final double AVERAGE_SPEED = 40 / 3.6;
    private static final double ARRIVAL_DISTANCE = 30;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Simulator simulator;
    private final List<ArrivalListener> arrivalListeners = new ArrayList<>();
    private final List<RouteChangedListener> routeChangedListeners = new ArrayList<>();
    private final List<RemainingListener> remainingListeners = new ArrayList<>();
    private Waypoint destination;
    private List<LatLng> route = Collections.emptyList();
    private LatLng position;
    private boolean guiding;
    private boolean arrived;
    private int audioGuidance = AudioGuidance.VOICE_ALERTS_AND_GUIDANCE;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!simulator.isSimulating()) {
                onPosition(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    Navigator(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        simulator = new Simulator(this);
    }

    /**
     * Replaces the destination. Without a known position the result is LOCATION_UNKNOWN, without a
     * waypoint position WAYPOINT_ERROR; otherwise OK and the route-changed listeners are told.
     */
    public ListenableResultFuture<RouteStatus> setDestination(Waypoint waypoint, RoutingOptions routingOptions, DisplayOptions displayOptions) {
        LatLng origin = currentPosition();
        RouteStatus status;
        if (waypoint == null || waypoint.getPosition() == null) {
            status = RouteStatus.WAYPOINT_ERROR;
        } else if (origin == null) {
            status = RouteStatus.LOCATION_UNKNOWN;
        } else {
            destination = waypoint;
            List<LatLng> points = new ArrayList<>();
            points.add(origin);
            points.add(waypoint.getPosition());
            route = points;
            position = origin;
            arrived = false;
            status = RouteStatus.OK;
            mainHandler.post(() -> {
                for (RouteChangedListener listener : new ArrayList<>(routeChangedListeners)) {
                    listener.onRouteChanged();
                }
            });
        }
        return new ListenableResultFuture<RouteStatus>() {
            @Override
            public void setOnResultListener(OnResultListener<? super RouteStatus> listener) {
                mainHandler.post(() -> listener.onResult(status));
            }
        };
    }

    LatLng currentPosition() {
        if (simulator.getLocation() != null) {
            return simulator.getLocation();
        }
        if (position != null && guiding) {
            return position;
        }
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return position;
        }
        return best == null ? position : new LatLng(best.getLatitude(), best.getLongitude());
    }

    /** The route from the current position: one segment to the destination, or none. */
    public List<RouteSegment> getRouteSegments() {
        if (destination == null) {
            return new ArrayList<>();
        }
        List<LatLng> points = new ArrayList<>();
        points.add(position != null ? position : route.get(0));
        points.add(destination.getPosition());
        List<RouteSegment> segments = new ArrayList<>();
        segments.add(new RouteSegment(destination, points));
        return segments;
    }

    /** Time and distance left to each waypoint; empty without a destination. */
    public List<TimeAndDistance> getTimeAndDistanceList() {
        List<TimeAndDistance> list = new ArrayList<>();
        if (destination != null) {
            int meters = remainingMeters();
            list.add(new TimeAndDistance((int) Math.round(meters / AVERAGE_SPEED), meters));
        }
        return list;
    }

    public Simulator getSimulator() {
        return simulator;
    }

    /** The route being driven, from its start; empty without a destination. */
    List<LatLng> getRoute() {
        return route;
    }

    private int remainingMeters() {
        LatLng from = position != null ? position : route.get(0);
        return (int) Math.round(SphericalUtil.computeDistanceBetween(from, destination.getPosition()));
    }

    /** Follows GPS fixes until guidance stops. */
    public boolean startGuidance() {
        if (destination == null) {
            return false;
        }
        guiding = true;
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, gpsListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Without GPS the simulator can still drive the route.
        }
        return true;
    }

    public void stopGuidance() {
        guiding = false;
        locationManager.removeUpdates(gpsListener);
    }

    public boolean isGuidanceRunning() {
        return guiding;
    }

    public void clearDestinations() {
        stopGuidance();
        destination = null;
        route = Collections.emptyList();
        arrived = false;
    }

    /** Stops guidance and the simulator and drops the destination and every listener. */
    public void cleanup() {
        clearDestinations();
        simulator.unsetUserLocation();
        arrivalListeners.clear();
        routeChangedListeners.clear();
        remainingListeners.clear();
        NavigationApi.forgetNavigator(this);
    }

    public void setAudioGuidance(int guidance) {
        audioGuidance = guidance;
    }

    /** A new position: the remaining time and distance are checked and arrival detected. */
    void onPosition(LatLng latLng) {
        position = latLng;
        if (destination == null || !guiding) {
            return;
        }
        int meters = remainingMeters();
        int seconds = (int) Math.round(meters / AVERAGE_SPEED);
        for (RemainingListener registration : new ArrayList<>(remainingListeners)) {
            if (Math.abs(registration.lastSeconds - seconds) >= registration.seconds
                    || Math.abs(registration.lastMeters - meters) >= registration.meters) {
                registration.lastSeconds = seconds;
                registration.lastMeters = meters;
                registration.listener.onRemainingTimeOrDistanceChanged();
            }
        }
        if (!arrived && meters <= ARRIVAL_DISTANCE) {
            arrived = true;
            ArrivalEvent event = new ArrivalEvent(destination, true);
            for (ArrivalListener listener : new ArrayList<>(arrivalListeners)) {
                listener.onArrival(event);
            }
        }
    }

    public void addArrivalListener(ArrivalListener listener) {
        arrivalListeners.add(listener);
    }

    public void removeArrivalListener(ArrivalListener listener) {
        arrivalListeners.remove(listener);
    }

    public void addRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.add(listener);
    }

    public void removeRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.remove(listener);
    }

    /** The listener hears of a change of at least seconds or meters since it last heard. */
    public void addRemainingTimeOrDistanceChangedListener(int seconds, int meters, RemainingTimeOrDistanceChangedListener listener) {
        RemainingListener registration = new RemainingListener(seconds, meters, listener);
        if (destination != null) {
            registration.lastMeters = remainingMeters();
            registration.lastSeconds = (int) Math.round(registration.lastMeters / AVERAGE_SPEED);
        }
        remainingListeners.add(registration);
    }

    public void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.removeIf(registration -> registration.listener == listener);
    }

    private static final class RemainingListener {
        final int seconds;
        final int meters;
        final RemainingTimeOrDistanceChangedListener listener;
        int lastSeconds;
        int lastMeters;

        RemainingListener(int seconds, int meters, RemainingTimeOrDistanceChangedListener listener) {
            this.seconds = seconds;
            this.meters = meters;
            this.listener = listener;
        }
    }

    public enum RouteStatus {
        OK, NO_ROUTE_FOUND, NETWORK_ERROR, QUOTA_CHECK_FAILED, ROUTE_CANCELED, LOCATION_DISABLED, LOCATION_UNKNOWN, WAYPOINT_ERROR
    }

    public static final class AudioGuidance {
        public static final int SILENT = 0;
        public static final int VOICE_ALERTS_ONLY = 1;
        public static final int VOICE_ALERTS_AND_GUIDANCE = 2;

        private AudioGuidance() {
        }
    }

    public interface ArrivalListener {
        void onArrival(ArrivalEvent event);
    }

    public interface RouteChangedListener {
        void onRouteChanged();
    }

    public interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }
}
