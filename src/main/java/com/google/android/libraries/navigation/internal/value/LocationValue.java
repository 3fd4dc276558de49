/*
 * Package-private single-location value typed as LocationBase. Equality passes both locations to
 * hx.i, the hash is the location's hashCode XOR 1000003, and toString shows the location in
 * braces.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;

final class LocationValue extends LocationBase {
    private final ev location;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LocationBase) {
            final LocationBase locationBase = (LocationBase)o;
            if (hx.i(this.location, locationBase.getLocation())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.location);
        return new StringBuilder(value.length() + 9).append("{").append(value).append("}").toString();
    }

    /**
     * Stores the reference unchecked; toString tolerates null through String.valueOf, but hashCode
     * throws on it.
     */
    public LocationValue(final ev location) {
        this.location = location;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }
}
