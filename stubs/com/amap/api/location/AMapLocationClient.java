// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (the SDK is not
// served by Maven): locates through android.location.LocationManager (GPS and/or network provider,
// as the option's mode says) and reports each fix, or an error, to its listeners on the main
// thread as an AMapLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** Time of the last GPS fix, so that network fixes wait while GPS goes first. */
    private long lastGpsFixTime;
    private long startTime;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
            if (gps) {
                lastGpsFixTime = location.getTime();
            } else if (option.isGpsFirst() && (lastGpsFixTime > 0
                    || System.currentTimeMillis() - startTime < option.getGpsFirstTimeout())) {
                return;
            }
            report(new AMapLocation(location));
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Without a location permission an ERROR_CODE_FAILURE_LOCATION_PERMISSION result is reported,
     * and with no usable provider enabled an ERROR_CODE_FAILURE_LOCATION one.
     */
    public void startLocation() {
        if (started) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            reportError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission missing");
            return;
        }
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving && isEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors && isEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            reportError(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider enabled");
            return;
        }
        started = true;
        startTime = System.currentTimeMillis();
        lastGpsFixTime = 0;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, providerListener, Looper.getMainLooper());
            }
            if (option.isLocationCacheEnable()) {
                final Location last = getLastKnownLocation();
                if (last != null) {
                    mainHandler.post(() -> report(new AMapLocation(last)));
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            reportError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, String.valueOf(e.getMessage()));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(providerListener);
    }

    public boolean isStarted() {
        return started;
    }

    /** The newer of the GPS and network providers' last known locations, or null. */
    public AMapLocation getLastKnownLocation() {
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        return best == null ? null : new AMapLocation(best);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private boolean isEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void reportError(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        mainHandler.post(() -> report(location));
    }

    private void report(AMapLocation location) {
        if (option.isOnceLocation() && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            stopLocation();
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
