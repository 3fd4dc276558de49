// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviTrafficFacilityInfo (the SDK is not
// served by Maven): only a parameter type of listener methods the app implements and leaves empty;
// this stand-in never reports one.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
