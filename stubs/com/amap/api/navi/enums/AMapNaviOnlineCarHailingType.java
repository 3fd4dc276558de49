// Stand-in for the AMap navigation SDK's com.amap.api.navi.enums.AMapNaviOnlineCarHailingType (the
// SDK is not served by Maven): the ride-hailing leg being driven (none, to the pick-up, with the
// passenger).
package com.amap.api.navi.enums;

public enum AMapNaviOnlineCarHailingType {
    NONE, PICKUP, TRANSPORT
}
