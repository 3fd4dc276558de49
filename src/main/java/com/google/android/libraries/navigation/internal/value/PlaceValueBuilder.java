/*
 * Builder whose only field is a PlaceId; setPlaceId rejects null at once, and build throws
 * IllegalStateException if setPlaceId was never called.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Objects;

final class PlaceValueBuilder extends PlaceValueBuilderBase {
    private PlaceId placeId;
    @Override
    public final Place build() {
        final PlaceId placeId;
        if ((placeId = this.placeId) != null) {
            return new PlaceValue(placeId);
        }
        throw new IllegalStateException();
    }

    @Override
    public final void setPlaceId(final PlaceId placeId) {
        Objects.requireNonNull(placeId);
        this.placeId = placeId;
    }

    public PlaceValueBuilder() {
    }
}
