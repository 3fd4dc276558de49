// Stand-in for the AMap navigation SDK's com.amap.api.navi.enums.MapStyle (the SDK is not served by
// Maven): the map style of a navigation view.
package com.amap.api.navi.enums;

public enum MapStyle {
    DAY, NIGHT, AUTO, CUSTOM
}
