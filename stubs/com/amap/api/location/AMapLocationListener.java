// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener (the SDK is not
// served by Maven).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
