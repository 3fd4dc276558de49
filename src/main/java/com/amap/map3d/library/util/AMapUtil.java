package com.amap.map3d.library.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the search SDK's and the map SDK's coordinate types.
 */
public class AMapUtil {

    /**
     * Latitude and longitude are copied unchanged.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
