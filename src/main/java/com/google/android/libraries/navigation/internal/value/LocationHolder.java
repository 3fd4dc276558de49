/*
 * Immutable holder of one ev location. It equals any LocationHolderBase whose getLocation passes
 * hx.i together with this location. The hash is the location's hashCode XOR 1000003, and toString
 * wraps the location text in braces.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;

public final class LocationHolder extends LocationHolderBase {
    private final ev location;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Null and objects that are not a LocationHolderBase fail this test and yield false.
        if (o instanceof LocationHolderBase) {
            final LocationHolderBase locationHolderBase = (LocationHolderBase)o;
            if (hx.i(this.location, locationHolderBase.getLocation())) {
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
     * No null check here; hashCode calls location.hashCode(), so a null location makes hashing
     * throw.
     */
    public LocationHolder(final ev location) {
        this.location = location;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }
}
