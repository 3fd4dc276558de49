// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveStepV2 (the SDK is not served
// by Maven): one step of a driving path (route API v2).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStepV2 {
    private String instruction = "";
    private String road = "";
    private float distance;
    private float duration;
    private List<LatLonPoint> polyline = new ArrayList<>();
    private List<TMC> tmcs = new ArrayList<>();

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }

    public void setTMCs(List<TMC> tmcs) {
        this.tmcs = tmcs;
    }
}
