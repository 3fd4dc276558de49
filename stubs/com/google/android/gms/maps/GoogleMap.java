// Stand-in for the Google Maps SDK's com.google.android.gms.maps.GoogleMap (play-services-maps needs
// Play services' map renderer, which a phone without Play services, as under Robolectric, lacks).
// Nothing is rendered: the map keeps the markers, lines, polygons and tile overlays (the heat map)
// added to it, its camera position, padding and settings, and tells the camera-idle listener about
// each move once the camera stops (at once: there is no animation).
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Context context;
    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** The SDK opens on 0,0 at its smallest zoom. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private boolean trafficEnabled;

    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** view is the map's own view (SupportMapFragment's, the navigation fragment's); its size is used to fit bounds. */
    public GoogleMap(Context context, View view) {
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

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        tileOverlays.clear();
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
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
     * which it fits inside the view less the map's and the update's padding; before the view has
     * a size the zoom stays.
     */
    private CameraPosition apply(CameraUpdate update) {
        float tilt = Float.isNaN(update.tilt) ? cameraPosition.tilt : update.tilt;
        if (update.bounds == null) {
            LatLng target = update.target == null ? cameraPosition.target : update.target;
            float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : clampZoom(update.zoom);
            return new CameraPosition(target, zoom, tilt, cameraPosition.bearing);
        }
        LatLng sw = update.bounds.southwest;
        LatLng ne = update.bounds.northeast;
        double northY = mercatorY(ne.latitude);
        double southY = mercatorY(sw.latitude);
        double centerLat = Math.toDegrees(Math.atan(Math.sinh((northY + southY) / 2)));
        LatLng center = new LatLng(centerLat, (sw.longitude + ne.longitude) / 2);
        float zoom = cameraPosition.zoom;
        int width = view.getWidth() - padding[0] - padding[2] - 2 * update.padding;
        int height = view.getHeight() - padding[1] - padding[3] - 2 * update.padding;
        if (width > 0 && height > 0) {
            double lngFraction = Math.max((ne.longitude - sw.longitude) / 360.0, 1e-9);
            double latFraction = Math.max((northY - southY) / (2 * Math.PI), 1e-9);
            double zoomX = Math.log(width / 256.0 / lngFraction) / Math.log(2);
            double zoomY = Math.log(height / 256.0 / latFraction) / Math.log(2);
            zoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        return new CameraPosition(center, zoom, tilt, cameraPosition.bearing);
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

    /** left, top, right, bottom in pixels: the part of the view the map keeps clear. */
    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The my-location layer (a dot nothing draws here) needs a location permission, as the SDK's. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called when the map's view goes: the overlays go with it. */
    public final void destroy() {
        clear();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
