/*
 * Grows one textured line on an AMap map from batches of points. Points build up in a single list.
 * The map line is created on the first nonempty batch, and after that it receives the whole list
 * each time, so it shows every point added so far.
 */
package route.overlay;

import app.ids.MapResourceIds;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PolylineTrack {
    public Polyline polyline;
    public PolylineOptions options;
    public final ArrayList<LatLng> points = new ArrayList<>();
    public final AMap map;

    public PolylineTrack(AMap map) {
        this.map = map;
        initOptions();
    }

    /**
     * Null or empty input changes nothing, and the line is not created until some points arrive.
     */
    public final void addPoints(List<LatLng> points) {
        if (points == null || points.size() == 0) {
            return;
        }
        this.points.addAll(points);
        initOptions();
        if (this.polyline == null) {
            this.polyline = this.map.addPolyline(this.options);
        }
        this.polyline.setPoints(this.points);
    }

    /**
     * Builds the options only once, with the route texture and width 18. Later calls keep them.
     */
    public final void initOptions() {
        if (this.options == null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            this.options = polylineOptions;
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(MapResourceIds.custtexture));
            this.options.width(18.0f);
        }
    }

    /**
     * An empty list returns without moving the camera. Otherwise every point is included and the
     * camera jumps without animation, with padding 100 on three sides and 800 on the last. An
     * IllegalStateException is printed, not thrown.
     */
    public final void moveCameraToBounds(ArrayList<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (points.size() == 0) {
            return;
        }
        Iterator<LatLng> it = points.iterator();
        while (it.hasNext()) {
            builder.include(it.next());
        }
        try {
            this.map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 100, 800));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
