// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.Marker: a marker on the map (nothing
// draws it); remove takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible;

    /** owner is the map's list of markers, which remove takes this one from. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The app's markers carry their text in their icon; none has a title or snippet. */
    public String getTitle() {
        return null;
    }

    public String getSnippet() {
        return null;
    }

    public void remove() {
        owner.remove(this);
    }
}
