// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.TileOverlayOptions: the provider of a
// tile overlay's tiles, kept for GoogleMap.addTileOverlay.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
