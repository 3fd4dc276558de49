// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption (the SDK is
// not served by Maven): how AMapLocationClient locates. Defaults follow the SDK's.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;
    private boolean onceLocation;
    private boolean gpsFirst;
    private long gpsFirstTimeout = 30000;
    private boolean locationCacheEnable = true;
    private boolean sensorEnable;
    private boolean selfStartServiceEnable = true;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    /** Milliseconds between fixes. */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** True stops after the first fix. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    /** Milliseconds to wait for GPS before the network fix is reported, when GPS goes first. */
    public long getGpsFirstTimeout() {
        return gpsFirstTimeout;
    }

    public void setGpsFirstTimeout(long gpsFirstTimeout) {
        this.gpsFirstTimeout = gpsFirstTimeout;
    }

    /** True lets the last known location be reported at start. */
    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }

    public boolean isSelfStartServiceEnable() {
        return selfStartServiceEnable;
    }

    public void setSelfStartServiceEnable(boolean selfStartServiceEnable) {
        this.selfStartServiceEnable = selfStartServiceEnable;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public GeoLanguage getGeoLanguage() {
        return geoLanguage;
    }

    public void setGeoLanguage(GeoLanguage geoLanguage) {
        this.geoLanguage = geoLanguage;
    }

    /** Battery_Saving: network only; Device_Sensors: GPS only; Hight_Accuracy: both. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum GeoLanguage {
        DEFAULT, ZH, EN
    }
}
