// Stand-in for the AMap search SDK's com.amap.api.services.route.DrivePathV2 (the SDK is not served
// by Maven): a driving route (route API v2) made of steps, with its cost.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePathV2 extends Path {
    private String strategy = "";
    private Cost cost;
    private List<DriveStepV2> steps = new ArrayList<>();

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public List<DriveStepV2> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStepV2> steps) {
        this.steps = steps;
    }
}
