// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviLocation (the SDK is not
// served by Maven): the vehicle position reported during navigation; speed in m/s, time in ms.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private NaviLatLng coord;
    private float speed;
    private float bearing;
    private float accuracy;
    private long time;

    public AMapNaviLocation(NaviLatLng coord, float speed, float bearing, float accuracy, long time) {
        this.coord = coord;
        this.speed = speed;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return String.valueOf(coord);
    }
}
