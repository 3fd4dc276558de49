// Stand-in for the AMap SDK's com.amap.api.maps.AMap (the SDK is not served by Maven). Nothing is
// rendered: the map keeps the markers, lines, polygons and heat-map layers added to it and its
// camera position, tells the camera listener about each move, reports the map loaded once its
// view is attached, and while the my-location layer is on follows the device location
// (AMapLocationClient) and reports it to the my-location listener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatMapGridLayer;
import com.amap.api.maps.model.HeatMapGridLayerOptions;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final Context context;
    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<HeatMapLayer> heatMapLayers = new ArrayList<>();
    private final List<HeatMapGridLayer> heatMapGridLayers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** The SDK opens on Beijing at zoom 10. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient locationClient;
    private Location myLocation;
    private boolean loaded;

    private OnMapLoadedListener onMapLoadedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** view is the map's own view; its size is used to fit bounds. */
    public AMap(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public final HeatMapLayer addHeatMapLayer(HeatMapLayerOptions options) {
        HeatMapLayer layer = new HeatMapLayer(options, heatMapLayers);
        heatMapLayers.add(layer);
        return layer;
    }

    public final HeatMapGridLayer addHeatMapGridLayer(HeatMapGridLayerOptions options) {
        HeatMapGridLayer layer = new HeatMapGridLayer(options, heatMapGridLayers);
        heatMapGridLayers.add(layer);
        return layer;
    }

    /** The markers currently on the map. */
    public final List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker, line, polygon and heat-map layer. */
    public final void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        heatMapLayers.clear();
        heatMapGridLayers.clear();
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** Moves at once; there is no animation to watch. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * A bounds update centres the box and takes the largest zoom (Web Mercator, 256 px tiles) at
     * which it fits inside the view less the padding; before the view has a size the zoom stays.
     */
    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) {
            float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : clampZoom(update.zoom);
            return new CameraPosition(update.target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        LatLng sw = update.bounds.southwest;
        LatLng ne = update.bounds.northeast;
        double northY = mercatorY(ne.latitude);
        double southY = mercatorY(sw.latitude);
        double centerLat = Math.toDegrees(Math.atan(Math.sinh((northY + southY) / 2)));
        LatLng center = new LatLng(centerLat, (sw.longitude + ne.longitude) / 2);
        float zoom = cameraPosition.zoom;
        int width = view == null ? 0 : view.getWidth() - update.paddingLeft - update.paddingRight;
        int height = view == null ? 0 : view.getHeight() - update.paddingTop - update.paddingBottom;
        if (width > 0 && height > 0) {
            double lngFraction = Math.max((ne.longitude - sw.longitude) / 360.0, 1e-9);
            double latFraction = Math.max((northY - southY) / (2 * Math.PI), 1e-9);
            double zoomX = Math.log(width / 256.0 / lngFraction) / Math.log(2);
            double zoomY = Math.log(height / 256.0 / latFraction) / Math.log(2);
            zoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        return new CameraPosition(center, zoom, cameraPosition.tilt, cameraPosition.bearing);
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        if (locationClient != null) {
            setMyLocationEnabled(false);
            setMyLocationEnabled(true);
        }
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the layer on starts following the device location; off stops it. */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && locationClient == null && context != null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        myLocation = location;
                        if (onMyLocationChangeListener != null) {
                            onMyLocationChangeListener.onMyLocationChange(location);
                        }
                    }
                }
            });
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /** The last location the my-location layer received, or null. */
    public final Location getMyLocation() {
        return myLocation;
    }

    public final void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called by the map view once it is attached; the loaded listener hears it only once. */
    final void notifyLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedListener != null) {
                onMapLoadedListener.onMapLoaded();
            }
        }
    }

    /** Called when the map view is destroyed: location following stops and overlays go. */
    final void destroy() {
        setMyLocationEnabled(false);
        clear();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
