// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.TileProvider: gives the tile at x, y
// and zoom, or NO_TILE (android-maps-utils' HeatmapTileProvider implements it).
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
