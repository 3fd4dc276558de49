// Stand-in for the AMap navigation SDK's com.amap.api.navi.AmapNaviType (the SDK is not served by
// Maven): the travel mode of the SDK's navigation page.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE, MOTORCYCLE
}
