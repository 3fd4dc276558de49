// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapCarInfo (the SDK is not
// served by Maven): the vehicle a route is planned for (plate number, type, traffic restrictions).
package com.amap.api.navi.model;

public class AMapCarInfo {
    private String carNumber;
    private String carType = "0";
    private boolean restriction;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public boolean isRestriction() {
        return restriction;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }
}
