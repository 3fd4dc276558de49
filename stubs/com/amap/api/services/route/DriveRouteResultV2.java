// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveRouteResultV2 (the SDK is not
// served by Maven): the driving paths found for a query (route API v2).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResultV2 extends RouteResult {
    private List<DrivePathV2> paths = new ArrayList<>();
    private RouteSearchV2.DriveRouteQuery driveQuery;

    public List<DrivePathV2> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivePathV2> paths) {
        this.paths = paths;
    }

    public RouteSearchV2.DriveRouteQuery getDriveQuery() {
        return driveQuery;
    }

    public void setDriveQuery(RouteSearchV2.DriveRouteQuery driveQuery) {
        this.driveQuery = driveQuery;
    }
}
