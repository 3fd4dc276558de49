/*
 * Holds one location client, its options and its listener as static fields shared by the whole
 * process. The class is abstract and has only static fields.
 */
package com.vellara.driver.service;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public abstract class LocationHolder {
    public static AMapLocationClient locationClient;
    public static AMapLocationClientOption locationOption;
    public static AMapLocationListener locationListener;
}
