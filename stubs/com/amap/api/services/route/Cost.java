// Stand-in for the AMap search SDK's com.amap.api.services.route.Cost (the SDK is not served by
// Maven): the cost of a driving route: duration (seconds), tolls and traffic lights.
package com.amap.api.services.route;

public class Cost {
    private float duration;
    private float tolls;
    private float tollDistance;
    private int trafficLights;

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getTolls() {
        return tolls;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public float getTollDistance() {
        return tollDistance;
    }

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }
}
