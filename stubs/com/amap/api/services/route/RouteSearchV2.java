// Stand-in for the AMap search SDK's com.amap.api.services.route.RouteSearchV2 (the SDK is not
// served by Maven). No road network is known here: a driving search returns one path that runs
// straight from the start through the passed-by points to the end (StraightRoute). The result is
// reported to the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearchV2 {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearchV2(Context context) throws AMapException {
        this.context = context;
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** A query without a start or end gets CODE_AMAP_CLIENT_INVALID_PARAMETER and a null result. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
        DriveRouteResultV2 result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null) {
            DrivePathV2 path = new DrivePathV2();
            path.setSteps(StraightRoute.build(path, fromAndTo.getFrom(), query.getPassedByPoints(), fromAndTo.getTo(), DriveStepV2::new));
            path.setStrategy(query.getMode().name());
            Cost cost = new Cost();
            cost.setDuration(path.getDuration());
            path.setCost(cost);
            result = new DriveRouteResultV2();
            List<DrivePathV2> paths = new ArrayList<>();
            paths.add(path);
            result.setPaths(paths);
            result.setDriveQuery(query);
            result.setStartPos(fromAndTo.getFrom());
            result.setTargetPos(fromAndTo.getTo());
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        DriveRouteResultV2 finalResult = result;
        int finalCode = code;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(finalResult, finalCode);
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public enum DrivingStrategy {
        DEFAULT(32), AVOID_CONGESTION(33), HIGHWAY_PRIORITY(34), AVOID_HIGHWAY(35), LESS_CHARGE(36);

        private final int value;

        DrivingStrategy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final DrivingStrategy mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;
        private int showFields;

        public DriveRouteQuery(FromAndTo fromAndTo, DrivingStrategy mode, List<LatLonPoint> passedByPoints, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode == null ? DrivingStrategy.DEFAULT : mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public DrivingStrategy getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }

        public List<List<LatLonPoint>> getAvoidpolygons() {
            return avoidPolygons;
        }

        public String getAvoidRoad() {
            return avoidRoad;
        }

        /** A bit mask of the extra fields wanted in the result. */
        public void setShowFields(int showFields) {
            this.showFields = showFields;
        }

        public int getShowFields() {
            return showFields;
        }
    }

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResultV2 result, int errorCode);

        void onBusRouteSearched(BusRouteResultV2 result, int errorCode);

        void onRideRouteSearched(RideRouteResultV2 result, int errorCode);

        void onWalkRouteSearched(WalkRouteResultV2 result, int errorCode);
    }
}
