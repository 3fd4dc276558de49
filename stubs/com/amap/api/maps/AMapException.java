// Stand-in for the AMap SDK's com.amap.api.maps.AMapException (the SDK is not served by Maven):
// the checked exception of the map and navigation SDKs.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
