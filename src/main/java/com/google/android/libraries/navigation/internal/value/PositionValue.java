/*
 * Immutable ZeroBase value pairing an ev location with a constant second component of 0.0.
 * Equality passes the location test to hx.i, and only that test decides the outcome. The hash
 * mixes the location hash with the bits of 0.0f using the same seed-and-multiply-by-1000003
 * scheme.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;

public final class PositionValue extends ZeroBase {
    private final ev location;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZeroBase) {
            final ZeroBase zeroBase = (ZeroBase)o;
            if (hx.i(this.location, zeroBase.getLocation())) {
                // The second component is always 0.0; the other side's accessor is still invoked.
                final int zeroBits = Float.floatToIntBits(0.0f);
                zeroBase.reset();
                if (zeroBits == Float.floatToIntBits(0.0f)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.location.hashCode() ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.location);
        // Prints the location followed by 0.0 as a double, for example {loc, 0.0}.
        return new StringBuilder(value.length() + 21).append("{").append(value).append(", ").append(0.0).append("}").toString();
    }

    public PositionValue(final ev location) {
        this.location = location;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }

    /**
     * Does nothing here; equals calls reset on the other ZeroBase, so only that object's own reset
     * has any effect.
     */
    @Override
    public final void reset() {
    }
}
