/*
 * Place implementation identified only by a PlaceId. Two Places are equal when their PlaceIds are
 * equal, and the hash is the PlaceId hash XOR 1000003, consistent with that rule.
 */
package com.google.android.libraries.navigation.internal.value;

public final class PlaceValue extends Place {
    public final PlaceId placeId;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Place) {
            final Place place = (Place)o;
            if (this.placeId.equals(place.getPlaceId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.placeId.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.placeId);
        return new StringBuilder(value.length() + 9).append("{").append(value).append("}").toString();
    }

    /**
     * Takes the id unchecked, unlike PlaceValueBuilder.build, which refuses a missing id.
     */
    public PlaceValue(final PlaceId placeId) {
        this.placeId = placeId;
    }

    @Override
    public final PlaceId getPlaceId() {
        return this.placeId;
    }
}
