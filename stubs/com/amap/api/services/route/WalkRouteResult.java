// Stand-in for the AMap search SDK's com.amap.api.services.route.WalkRouteResult (the SDK is not
// served by Maven): the result of a walk route search, which the app never starts; it only appears
// in the listener the app implements.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
}
