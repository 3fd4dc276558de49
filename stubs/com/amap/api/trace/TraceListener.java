// Stand-in for the AMap trace SDK's com.amap.api.trace.TraceListener (the SDK is not served by
// Maven): progress and result of a trace correction; distance in metres, waiting time in seconds.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    void onFinished(int lineID, List<LatLng> linePoints, int distance, int waitingTime);
}
