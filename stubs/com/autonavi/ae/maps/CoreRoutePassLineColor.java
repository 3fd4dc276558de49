// Stand-in for the AMap navigation SDK's com.autonavi.ae.maps.CoreRoutePassLineColor (the SDK is
// not served by Maven): the colours of the driven part of a route by day and by night; null means
// the SDK's own colour.
package com.autonavi.ae.maps;

public class CoreRoutePassLineColor {
    public CoreEyrieColor colorDay;
    public CoreEyrieColor colorNight;
}
