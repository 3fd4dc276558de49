/*
 * Shared state and helpers for a route overlay on an AMap map. It keeps the start and end markers,
 * the other markers and polylines the overlay has added, and a visibility flag. Subclasses fill
 * the lists. clear removes every map object held in them, and zoomToBounds frames the camera on
 * the start and end points.
 */
package route.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseOverlay {
    public ArrayList<Marker> markers;
    public ArrayList<Polyline> polylines;
    public Marker startMarker;
    public Marker endMarker;
    public LatLng startPoint;
    public LatLng endPoint;
    public AMap map;
    public boolean visible;
    public int startIcon;
    public int endIcon;

    /**
     * A start or end marker is added only when its icon resource id is nonzero. The map and the
     * matching point must already be set.
     */
    public final void addEndpointMarkers() {
        if (this.startIcon != 0) {
            this.startMarker = this.map.addMarker(new MarkerOptions().position(this.startPoint).icon(BitmapDescriptorFactory.fromResource(this.startIcon)));
        }
        if (this.endIcon != 0) {
            this.endMarker = this.map.addMarker(new MarkerOptions().position(this.endPoint).icon(BitmapDescriptorFactory.fromResource(this.endIcon)));
        }
    }

    /**
     * Each object is removed from the map. markers and polylines must be non-null, or the loops
     * throw.
     */
    public void clear() {
        if (this.startMarker != null) {
            this.startMarker.remove();
        }
        if (this.endMarker != null) {
            this.endMarker.remove();
        }
        Iterator<Marker> it = this.markers.iterator();
        while (it.hasNext()) {
            it.next().remove();
        }
        Iterator<Polyline> it2 = this.polylines.iterator();
        while (it2.hasNext()) {
            it2.next().remove();
        }
    }

    /**
     * The flag is set first, so step markers created afterwards start hidden. A null list just
     * returns, and any error is printed rather than thrown.
     */
    public final void hideMarkers() {
        try {
            this.visible = false;
            if (this.markers == null) {
                return;
            }
            if (this.markers.size() > 0) {
                for (int i = 0; i < this.markers.size(); i++) {
                    this.markers.get(i).setVisible(false);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs startPoint and map. endPoint is read as well, and any failure, including a null
     * endPoint, is printed and swallowed. The fourth padding, 600, is far larger than the other
     * three.
     */
    public final void zoomToBounds() {
        if (this.startPoint != null) {
            if (this.map == null) {
                return;
            }
            try {
                BaseOverlay overlay = (DriveRouteOverlay) this;
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(new LatLng(overlay.startPoint.latitude, overlay.startPoint.longitude));
                builder.include(new LatLng(overlay.endPoint.latitude, overlay.endPoint.longitude));
                this.map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 100, 600));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
