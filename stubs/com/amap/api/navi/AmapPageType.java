// Stand-in for the AMap navigation SDK's com.amap.api.navi.AmapPageType (the SDK is not served by
// Maven): which screen the SDK's navigation page opens on, route planning or navigation.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE, NAVI
}
