// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveStepV2 (the SDK is not served
// by Maven): one step of a driving path (route API v2).
package com.amap.api.services.route;

public class DriveStepV2 extends DriveStepBase {
}
