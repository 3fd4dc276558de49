// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveStep (the SDK is not served
// by Maven): one step of a driving path.
package com.amap.api.services.route;

public class DriveStep extends DriveStepBase {
}
