// Stand-in for the AMap search SDK's com.amap.api.services.route.RouteSearch (the SDK is not served
// by Maven), the older route API. As in RouteSearchV2, a driving search returns one straight path
// (StraightRoute), reported to the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        this.context = context;
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** A query without a start or end gets CODE_AMAP_CLIENT_INVALID_PARAMETER and a null result. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
        DriveRouteResult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null) {
            DrivePath path = new DrivePath();
            path.setSteps(StraightRoute.build(path, fromAndTo.getFrom(), query.getPassedByPoints(), fromAndTo.getTo(), DriveStep::new));
            path.setStrategy(String.valueOf(query.getMode()));
            result = new DriveRouteResult();
            List<DrivePath> paths = new ArrayList<>();
            paths.add(path);
            result.setPaths(paths);
            result.setDriveQuery(query);
            result.setStartPos(fromAndTo.getFrom());
            result.setTargetPos(fromAndTo.getTo());
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        DriveRouteResult finalResult = result;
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

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        /** mode is the driving strategy number. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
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
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
