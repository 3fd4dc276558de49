/*
 * Immutable pairing of a long timestamp with an ev location. Equality needs an equal timestamp and
 * a passing hx.i check on the two locations, and it accepts any TimedValue through its getters.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;

public final class TimedLocation extends TimedValue {
    public final long timestamp;
    public final ev location;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimedValue) {
            final TimedValue timedValue = (TimedValue)o;
            if (this.timestamp == timedValue.getTimestamp() && hx.i(this.location, timedValue.getLocation())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int as Long.hashCode does, XORing the high 32 bits into the low.
        // For example, timestamp 4294967297 (high 1, low 1) folds to 0, and timestamp 1 folds to
        // 1.
        final long timestamp = this.timestamp;
        return ((int)(timestamp ^ timestamp >>> 32) ^ 0xF4243) * 1000003 ^ this.location.hashCode();
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.location);
        // The capacity is a sizing hint only; the builder grows if the timestamp digits need more
        // room.
        return new StringBuilder(value.length() + 26).append("{").append(this.timestamp).append(", ").append(value).append("}").toString();
    }

    public TimedLocation(final long timestamp, final ev location) {
        this.timestamp = timestamp;
        this.location = location;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }
}
