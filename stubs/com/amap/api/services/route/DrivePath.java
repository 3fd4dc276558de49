// Stand-in for the AMap search SDK's com.amap.api.services.route.DrivePath (the SDK is not served
// by Maven): a driving route made of steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
    private String strategy = "";
    private float tolls;
    private List<DriveStep> steps = new ArrayList<>();

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public float getTolls() {
        return tolls;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
