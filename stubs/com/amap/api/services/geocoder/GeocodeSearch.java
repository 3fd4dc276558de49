// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch (the SDK is not
// served by Maven): reverse-geocodes on a worker thread and reports the address, or an error code,
// to the listener on the main thread. Under the backend setting (system property vellara.backend)
// the backend stand-in's GET /geocode answers, as AMap's server would; else android.location.Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GeocodeSearch");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Without a platform geocoder the listener gets CODE_AMAP_CLIENT_UNKNOWN_ERROR, on an I/O
     * failure CODE_AMAP_CLIENT_IO_EXCEPTION, each with a null result. A point with no address
     * found succeeds with empty address fields.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        WORKER.execute(() -> {
            RegeocodeResult result = null;
            int code;
            try {
                result = new RegeocodeResult(query, getFromLocation(query));
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            RegeocodeResult finalResult = result;
            int finalCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(finalResult, finalCode);
                }
            });
        });
    }

    /**
     * Blocking lookup. The city name stands in for the city code, which the platform geocoder does
     * not give, so two points compare as the same city when their city names match.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query.getPoint();
        if (point == null) {
            throw new AMapException("no point", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        if (System.getProperty("vellara.backend") != null) {
            return fromBackend(System.getProperty("vellara.backend"), point);
        }
        if (!Geocoder.isPresent()) {
            throw new AMapException("no geocoder", AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
        }
        List<Address> addresses;
        try {
            addresses = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            throw new AMapException(String.valueOf(e.getMessage()), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
        RegeocodeAddress address = new RegeocodeAddress();
        if (addresses != null && !addresses.isEmpty()) {
            Address found = addresses.get(0);
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                lines.append(found.getAddressLine(i));
            }
            address.setFormatAddress(lines.toString());
            address.setCountry(nonNull(found.getCountryName()));
            address.setProvince(nonNull(found.getAdminArea()));
            address.setCity(nonNull(found.getLocality()));
            address.setCityCode(nonNull(found.getLocality()));
            address.setDistrict(nonNull(found.getSubLocality()));
        }
        return address;
    }

    /** The nearest place the backend stand-in knows: its district line ("Futian, Shenzhen") and city. */
    private static RegeocodeAddress fromBackend(String backend, LatLonPoint point) throws AMapException {
        try {
            java.net.URL url = new java.net.URL(backend.replaceAll("/+$", "") + "/geocode?lat=" + point.getLatitude() + "&lng=" + point.getLongitude());
            try (java.io.InputStream in = url.openStream()) {
                org.json.JSONObject place = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                RegeocodeAddress address = new RegeocodeAddress();
                String detail = place.optString("addressDetail");
                address.setFormatAddress(detail + " " + place.optString("address"));
                address.setCity(place.optString("cityName"));
                address.setCityCode(place.optString("cityId"));
                address.setDistrict(detail.contains(",") ? detail.substring(0, detail.indexOf(',')) : "");
                return address;
            }
        } catch (IOException | org.json.JSONException e) {
            throw new AMapException(String.valueOf(e.getMessage()), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
