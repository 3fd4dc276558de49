/*
 * Draws one driving path onto an AMap map. drawRoute walks the path's steps, adds a marker at each
 * step's first point, and collects every point and traffic record. It then replaces the endpoint
 * markers and adds a single line. That line is the traffic-colored one from drawTrafficPolyline
 * when coloring is enabled and traffic data exist, and the plain textured route otherwise. Added
 * markers and lines go into the inherited lists, so clear can remove them later.
 */
package route.overlay;

import android.graphics.Color;

import app.ids.MapResourceIds;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveStepV2;
import com.amap.api.services.route.TMC;

import com.amap.map3d.library.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

public final class DriveRouteOverlay extends BaseOverlay {
    public DrivePathV2 drivePath;
    public ArrayList<Marker> markers2;
    public ArrayList<TMC> trafficTmcs;
    public PolylineOptions routeOptions;
    public PolylineOptions coloredOptions;
    public boolean colorByTraffic;
    public float lineWidth;
    public ArrayList<LatLng> routePoints;

    /**
     * The base removal runs first. If it throws, the error is printed and markers2 is left
     * untouched. Otherwise each markers2 entry is removed from the map and the list is emptied, so
     * a second call does nothing.
     */
    @Override
    public final void clear() {
        try {
            super.clear();
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        try {
            if (this.markers2 == null) {
                return;
            }
            if (this.markers2.size() > 0) {
                for (int i = 0; i < this.markers2.size(); i++) {
                    this.markers2.get(i).remove();
                }
                this.markers2.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The title joins the step's instruction and road under two labels. The marker is centered on
     * the position and starts visible or hidden according to the inherited visible flag. It goes
     * into the inherited markers list, so the base clear and hideMarkers reach it.
     */
    public final void addStepMarker(DriveStepV2 driveStepV2, LatLng position) {
        MarkerOptions markerOptions2 = new MarkerOptions().position(position).title("方向:" + driveStepV2.getInstruction() + "\n道路:" + driveStepV2.getRoad()).snippet(driveStepV2.getInstruction()).visible(this.visible).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(MapResourceIds.amap_car));
        if (markerOptions2 != null) {
            Marker addMarker2 = this.map.addMarker(markerOptions2);
            if (addMarker2 != null) {
                this.markers.add(addMarker2);
            }
        }
    }

    /**
     * routeOptions is rebuilt on every call, before the guards. An early return for a missing map,
     * a zero lineWidth or a null drivePath still leaves fresh, empty options. routePoints and
     * trafficTmcs are replaced on each call, not appended to.
     */
    public final void drawRoute() {
        this.routeOptions = null;
        PolylineOptions polylineOptions = new PolylineOptions();
        this.routeOptions = polylineOptions;
        polylineOptions.color(Color.parseColor("#537edc")).setCustomTexture(BitmapDescriptorFactory.fromResource(MapResourceIds.custtexture)).width(this.lineWidth);
        try {
            if (this.map == null) {
                return;
            }
            if (this.lineWidth == 0.0f || this.drivePath == null) {
                return;
            }
            this.routePoints = new ArrayList<>();
            this.trafficTmcs = new ArrayList<>();
            for (DriveStepV2 step : this.drivePath.getSteps()) {
                List<LatLonPoint> polyline = step.getPolyline();
                List<TMC> tmcs = step.getTMCs();
                this.trafficTmcs.addAll(tmcs);
                // A step with no points gets no marker and adds nothing to the line, though its
                // TMCs were already collected.
                if (polyline != null && polyline.size() > 0) {
                    LatLonPoint first = polyline.get(0);
                    addStepMarker(step, new LatLng(first.getLatitude(), first.getLongitude()));
                    for (LatLonPoint point : polyline) {
                        this.routeOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                        this.routePoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    }
                }
            }
            // Old endpoint markers are removed and nulled before addEndpointMarkers, so redrawing
            // leaves no duplicates on the map.
            if (this.startMarker != null) {
                this.startMarker.remove();
                this.startMarker = null;
            }
            if (this.endMarker != null) {
                this.endMarker.remove();
                this.endMarker = null;
            }
            addEndpointMarkers();
            // With traffic data available, the traffic-colored line is drawn instead of the plain route
            if (this.colorByTraffic && this.trafficTmcs.size() > 0) {
                drawTrafficPolyline(this.trafficTmcs);
                if (this.coloredOptions == null) {
                    return;
                }
                Polyline coloredLine = this.map.addPolyline(this.coloredOptions);
                if (coloredLine != null) {
                    this.polylines.add(coloredLine);
                }
                return;
            }
            if (this.routeOptions == null) {
                return;
            }
            Polyline routeLine = this.map.addPolyline(this.routeOptions);
            if (routeLine != null) {
                this.polylines.add(routeLine);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one multicolored line. It starts with the first TMC's first point in the base color,
     * then adds the points from index 1 onward of every TMC, each colored by its TMC's status,
     * then one closing base color. Example: TMC A has three points and the second status matched,
     * and TMC B has two points and an unmatched status. The points are A0, A1, A2 and B1, and the
     * colors are base, yellow, yellow, base and base.
     */
    public final void drawTrafficPolyline(ArrayList<TMC> trafficTmcs) {
        AMap aMap = this.map;
        if (aMap == null) {
            return;
        }
        if (trafficTmcs == null || trafficTmcs.size() <= 0) {
            return;
        }
        this.coloredOptions = null;
        PolylineOptions polylineOptions = new PolylineOptions();
        this.coloredOptions = polylineOptions;
        polylineOptions.width(this.lineWidth);
        ArrayList<Integer> arrayList = new ArrayList<>();
        this.coloredOptions.add(AMapUtil.convertToLatLng(trafficTmcs.get(0).getPolyline().get(0)));
        arrayList.add(Integer.valueOf(Color.parseColor("#537edc")));
        for (int i = 0; i < trafficTmcs.size(); i++) {
            TMC tmc = trafficTmcs.get(i);
            String status = tmc.getStatus();
            // The four recognized statuses map in order to green, yellow, red and a dark red. Any
            // other status gets the base route color.
            int parseColor = status.equals("畅通") ? Color.GREEN : status.equals("缓行") ? Color.YELLOW : status.equals("拥堵") ? Color.RED : status.equals("严重拥堵") ? Color.parseColor("#990033") : Color.parseColor("#537edc");
            List<LatLonPoint> polyline = tmc.getPolyline();
            for (int i2 = 1; i2 < polyline.size(); i2++) {
                this.coloredOptions.add(AMapUtil.convertToLatLng(polyline.get(i2)));
                arrayList.add(Integer.valueOf(parseColor));
            }
        }
        arrayList.add(Integer.valueOf(Color.parseColor("#537edc")));
        this.coloredOptions.colorValues(arrayList);
    }
}
