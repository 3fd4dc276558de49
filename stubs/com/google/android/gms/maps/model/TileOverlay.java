// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.TileOverlay: a layer of tiles over the
// map (the heat map); nothing asks its provider for tiles, as nothing is drawn. remove takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    private final TileProvider tileProvider;

    /** owner is the map's list of tile overlays, which remove takes this one from. */
    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.owner = owner;
        tileProvider = options.tileProvider;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    /** The provider's data changed: the SDK forgets the tiles it drew; none were drawn here. */
    public void clearTileCache() {
    }

    public void remove() {
        owner.remove(this);
    }
}
