// Part of the AMap search SDK stand-in (not a class of the SDK): the straight route that RouteSearch
// and RouteSearchV2 both give. No road network is known here: a driving path runs straight from the
// start through the passed-by points to the end, one step per leg, its length measured along the
// great circle and its duration taken from a fixed average speed, with no traffic data.
package com.amap.api.services.route;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

final class StraightRoute {
    /** Average driving speed assumed for durations: 40 km/h, in metres per second. */
    static final double AVERAGE_SPEED = 40 / 3.6;

    private StraightRoute() {
    }

    /** Fills the path's points, length and duration, and returns its steps, one a leg. */
    static <S extends DriveStepBase> List<S> build(Path path, LatLonPoint from, List<LatLonPoint> passedBy, LatLonPoint to, Supplier<S> newStep) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(from);
        if (passedBy != null) {
            for (LatLonPoint point : passedBy) {
                if (point != null) {
                    points.add(point);
                }
            }
        }
        points.add(to);
        List<S> steps = new ArrayList<>();
        float length = 0;
        for (int i = 1; i < points.size(); i++) {
            S step = newStep.get();
            List<LatLonPoint> leg = new ArrayList<>();
            leg.add(points.get(i - 1));
            leg.add(points.get(i));
            step.setPolyline(leg);
            step.setDistance(AMapUtils.calculateLineDistance(new LatLng(points.get(i - 1).getLatitude(), points.get(i - 1).getLongitude()),
                    new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude())));
            step.setDuration((float) (step.getDistance() / AVERAGE_SPEED));
            step.setInstruction("直行");
            steps.add(step);
            length += step.getDistance();
        }
        path.setPolyline(points);
        path.setDistance(length);
        path.setDuration(Math.round(length / AVERAGE_SPEED));
        return steps;
    }
}
