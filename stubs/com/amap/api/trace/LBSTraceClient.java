// Stand-in for the AMap trace SDK's com.amap.api.trace.LBSTraceClient (the SDK is not served by
// Maven). No road network is known here, so the "corrected" trace is the recorded points in time
// order with repeated positions dropped; its distance is measured along the great circle and its
// waiting time is the time spent in intervals slower than 1 m/s. Results come on the main thread.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LBSTraceClient {
    public static final int TYPE_AMAP = 1;
    public static final int TYPE_GPS = 2;
    public static final int TYPE_BAIDU = 3;

    /** Below this speed (m/s) an interval counts as waiting. */
    private static final double WAITING_SPEED = 1.0;

    private static LBSTraceClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private LBSTraceClient(Context context) {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null || instance.destroyed) {
            instance = new LBSTraceClient(context);
        }
        return instance;
    }

    /** Fewer than two points fail through onRequestFailed. */
    public void queryProcessedTrace(int lineID, List<TraceLocation> locations, int coordType, TraceListener listener) {
        List<TraceLocation> sorted = new ArrayList<>(locations);
        sorted.sort(Comparator.comparingLong(TraceLocation::getTime));
        List<LatLng> points = new ArrayList<>();
        double distance = 0;
        double waiting = 0;
        TraceLocation previous = null;
        for (TraceLocation location : sorted) {
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (previous != null) {
                LatLng last = points.get(points.size() - 1);
                double step = AMapUtils.calculateLineDistance(last, point);
                double seconds = (location.getTime() - previous.getTime()) / 1000.0;
                distance += step;
                if (seconds > 0 && step / seconds < WAITING_SPEED) {
                    waiting += seconds;
                }
                if (!point.equals(last)) {
                    points.add(point);
                }
            } else {
                points.add(point);
            }
            previous = location;
        }
        int totalDistance = (int) Math.round(distance);
        int waitingTime = (int) Math.round(waiting);
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            if (sorted.size() < 2) {
                listener.onRequestFailed(lineID, "too few trace points");
                return;
            }
            listener.onTraceProcessing(lineID, 0, points);
            listener.onFinished(lineID, points, totalDistance, waitingTime);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
