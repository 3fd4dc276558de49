// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNavi (the SDK is not served by
// Maven). No road network is known here: a drive route runs straight from the start through the
// waypoints to the end, its length measured along the great circle and its time taken from a fixed
// average speed. GPS positions come from android.location.LocationManager. Navigation reports the
// position and what is left of the route on each GPS fix (type 1) or, in emulator mode (type 2),
// once a second while a simulated car drives the route at the emulator speed; waypoints and the
// destination count as reached within 30 m. Every callback runs on the main thread; nothing is
// spoken.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** Path-planning result codes of the SDK. */
    private static final int CALC_SUCCESS = 1;
    private static final int CALC_ERROR_STARTPOINT = 3;
    private static final int CALC_ERROR_ENDPOINT = 6;
    private static final int NAVI_TYPE_GPS = 1;
    private static final int NAVI_TYPE_EMULATOR = 2;
    /** Average driving speed assumed for route times: 40 km/h, in metres per second. */
    private static final double AVERAGE_SPEED = 40 / 3.6;
    private static final float ARRIVAL_DISTANCE = 30f;
    private static final long EMULATOR_TICK = 1000;

    private static AMapNavi instance;

    private final LocationManager locationManager;
    private final Context locationContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    /** The SDK's own route page listens here as well (set by AmapRouteActivity). */
    INaviInfoCallback pageCallback;
    private AMapNaviPath naviPath;
    private int nextRouteId = 12;
    private NaviLatLng position;
    private boolean gpsStarted;
    private int naviType;
    /** Index in the path's points of the next waypoint or the destination. */
    private int nextPointIndex;
    private NaviLatLng emulatorPosition;
    private int emulatorSpeed = 60;
    private boolean speaking = true;
    private boolean useInnerVoice;
    private boolean listenToVoiceDuringCall;
    private int connectionTimeout;
    private int soTimeout;
    private AMapCarInfo carInfo;
    private AMapNaviOnlineCarHailingType onlineCarHailingType = AMapNaviOnlineCarHailingType.NONE;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            position = new NaviLatLng(location.getLatitude(), location.getLongitude());
            AMapNaviLocation naviLocation = new AMapNaviLocation(position, location.getSpeed(), location.getBearing(), location.getAccuracy(), location.getTime());
            for (AMapNaviListener listener : listeners()) {
                listener.onLocationChange(naviLocation);
            }
            if (pageCallback != null) {
                pageCallback.onLocationChange(naviLocation);
            }
            if (naviType == NAVI_TYPE_GPS) {
                advance(position);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            for (AMapNaviListener listener : listeners()) {
                listener.onGpsOpenStatus(true);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (AMapNaviListener listener : listeners()) {
                listener.onGpsOpenStatus(false);
            }
        }
    };

    private final Runnable emulatorTick = new Runnable() {
        @Override
        public void run() {
            if (naviType != NAVI_TYPE_EMULATOR || naviPath == null) {
                return;
            }
            double step = emulatorSpeed / 3.6 * EMULATOR_TICK / 1000.0;
            List<NaviLatLng> points = naviPath.getCoordList();
            NaviLatLng target = points.get(nextPointIndex);
            double left = distance(emulatorPosition, target);
            emulatorPosition = left <= step ? target : interpolate(emulatorPosition, target, step / left);
            AMapNaviLocation naviLocation = new AMapNaviLocation(emulatorPosition, (float) (emulatorSpeed / 3.6), 0f, 0f, System.currentTimeMillis());
            for (AMapNaviListener listener : listeners()) {
                listener.onLocationChange(naviLocation);
            }
            advance(emulatorPosition);
            if (naviType == NAVI_TYPE_EMULATOR) {
                mainHandler.postDelayed(this, EMULATOR_TICK);
            } else {
                for (AMapNaviListener listener : listeners()) {
                    listener.onEndEmulatorNavi();
                }
            }
        }
    };

    private AMapNavi(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        locationContext = app;
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /** Stops navigation and GPS and drops the shared instance and its listeners. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.stopGPS();
            instance.listeners.clear();
            instance.pageCallback = null;
            instance = null;
        }
    }

    /** The listener hears onInitNaviSuccess right after it is added: there is nothing to load. */
    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    private List<AMapNaviListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Listens to the GPS provider; a missing permission or provider is reported as GPS closed. */
    public void startGPS() {
        boolean enabled;
        try {
            enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsStarted) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, gpsListener, Looper.getMainLooper());
                gpsStarted = true;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            enabled = false;
        }
        boolean open = enabled;
        mainHandler.post(() -> {
            for (AMapNaviListener listener : listeners()) {
                listener.onGpsOpenStatus(open);
            }
        });
    }

    public void stopGPS() {
        gpsStarted = false;
        locationManager.removeUpdates(gpsListener);
    }

    /** Plans from the first start point through the waypoints to the first end point. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        return calculate(start, to, wayPoints);
    }

    /** Plans from the current position (the last GPS or network fix). */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate(currentPosition(), to, wayPoints);
    }

    private NaviLatLng currentPosition() {
        if (position != null) {
            return position;
        }
        Location best = new AMapLocationClient(locationContext).getLastKnownLocation();
        return best == null ? null : new NaviLatLng(best.getLatitude(), best.getLongitude());
    }

    private boolean calculate(NaviLatLng start, List<NaviLatLng> to, List<NaviLatLng> wayPoints) {
        NaviLatLng end = to == null || to.isEmpty() ? null : to.get(0);
        if (start == null || end == null) {
            int code = start == null ? CALC_ERROR_STARTPOINT : CALC_ERROR_ENDPOINT;
            String description = start == null ? "start point unknown" : "end point missing";
            AMapCalcRouteResult result = new AMapCalcRouteResult(code, description, description, new int[0]);
            mainHandler.post(() -> {
                for (AMapNaviListener listener : listeners()) {
                    listener.onCalculateRouteFailure(result);
                }
                if (pageCallback != null) {
                    pageCallback.onCalculateRouteFailure(code);
                }
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviLatLng point : wayPoints) {
                if (point != null) {
                    points.add(point);
                }
            }
        }
        points.add(end);
        int length = (int) Math.round(remaining(points, 0, start));
        int id = nextRouteId++;
        AMapNaviPath path = new AMapNaviPath(id, points, length, (int) Math.round(length / AVERAGE_SPEED));
        naviPaths.clear();
        naviPaths.put(id, path);
        naviPath = path;
        int[] ids = {id};
        AMapCalcRouteResult result = new AMapCalcRouteResult(CALC_SUCCESS, "success", "", ids);
        mainHandler.post(() -> {
            for (AMapNaviListener listener : listeners()) {
                listener.onCalculateRouteSuccess(result);
            }
            if (pageCallback != null) {
                pageCallback.onCalculateRouteSuccess(ids);
            }
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /** type 1 follows GPS, type 2 drives a simulated car; false without a calculated route. */
    public boolean startNavi(int type) {
        if (naviPath == null) {
            return false;
        }
        mainHandler.removeCallbacks(emulatorTick);
        naviType = type;
        nextPointIndex = 1;
        mainHandler.post(() -> {
            for (AMapNaviListener listener : listeners()) {
                listener.onStartNavi(type);
            }
            if (pageCallback != null) {
                pageCallback.onStartNavi(type);
            }
        });
        if (type == NAVI_TYPE_EMULATOR) {
            emulatorPosition = naviPath.getStartPoint();
            mainHandler.postDelayed(emulatorTick, EMULATOR_TICK);
        } else {
            NaviLatLng current = position != null ? position : naviPath.getStartPoint();
            mainHandler.post(() -> advance(current));
        }
        return true;
    }

    public void stopNavi() {
        naviType = 0;
        mainHandler.removeCallbacks(emulatorTick);
    }

    /** Reports what is left from at, passing the next point when it is within reach. */
    private void advance(NaviLatLng at) {
        List<NaviLatLng> points = naviPath.getCoordList();
        while (nextPointIndex < points.size() && distance(at, points.get(nextPointIndex)) <= ARRIVAL_DISTANCE) {
            int reached = nextPointIndex++;
            if (reached < points.size() - 1) {
                for (AMapNaviListener listener : listeners()) {
                    listener.onArrivedWayPoint(reached - 1);
                }
                if (pageCallback != null) {
                    pageCallback.onArrivedWayPoint(reached - 1);
                }
            }
        }
        if (nextPointIndex >= points.size()) {
            naviType = 0;
            for (AMapNaviListener listener : listeners()) {
                listener.onNaviInfoUpdate(new NaviInfo(0, 0, at));
                listener.onArriveDestination();
            }
            if (pageCallback != null) {
                pageCallback.onArriveDestination(true);
            }
            return;
        }
        int left = (int) Math.round(remaining(points, nextPointIndex, at));
        NaviInfo info = new NaviInfo(left, (int) Math.round(left / AVERAGE_SPEED), at);
        for (AMapNaviListener listener : listeners()) {
            listener.onNaviInfoUpdate(info);
        }
    }

    /** Metres from at to points[from], then along the rest of the points. */
    private static double remaining(List<NaviLatLng> points, int from, NaviLatLng at) {
        double total = distance(at, points.get(from));
        for (int i = from + 1; i < points.size(); i++) {
            total += distance(points.get(i - 1), points.get(i));
        }
        return total;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private static NaviLatLng interpolate(NaviLatLng a, NaviLatLng b, double fraction) {
        return new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * fraction,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * fraction);
    }

    /** Emulator speed in km/h. */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public boolean startSpeak() {
        speaking = true;
        return true;
    }

    public boolean stopSpeak() {
        speaking = false;
        return true;
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callbackText) {
        this.useInnerVoice = useInnerVoice;
    }

    public void setListenToVoiceDuringCall(boolean listen) {
        listenToVoiceDuringCall = listen;
    }

    /** Milliseconds. */
    public void setConnectionTimeout(int timeout) {
        connectionTimeout = timeout;
    }

    /** Milliseconds. */
    public void setSoTimeout(int timeout) {
        soTimeout = timeout;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setAMapNaviOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        onlineCarHailingType = type;
    }
}
