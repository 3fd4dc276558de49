// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.Tile: one map tile's image (width,
// height, encoded bytes), as a TileProvider makes it (android-maps-utils' heat map does).
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
