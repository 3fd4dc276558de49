/*
 * Immutable pairing of a long timestamp with an Optional extra, usable as the TimestampedBase
 * location of a Target. Equality needs an equal timestamp and equal Optionals, so an empty extra
 * matches only another empty one.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Optional;

public final class TimestampedOptional extends TimestampedBase {
    private final long timestamp;
    public final Optional extra;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimestampedBase) {
            final TimestampedBase timestampedBase = (TimestampedBase)o;
            if (this.timestamp == timestampedBase.getTimestamp() && this.extra.equals(timestampedBase.getExtra())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fold as Long.hashCode, XORs the result with 1000003, then mixes in the
        // Optional's hash. Equal timestamps with equal Optionals therefore hash alike.
        final long timestamp = this.timestamp;
        return ((int)(timestamp ^ timestamp >>> 32) ^ 0xF4243) * 1000003 ^ this.extra.hashCode();
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.extra);
        return new StringBuilder(value.length() + 22).append("{").append(this.timestamp).append(", ").append(value).append("}").toString();
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Optional getExtra() {
        return this.extra;
    }

    public TimestampedOptional(final long timestamp, final Optional optional) {
        this.timestamp = timestamp;
        this.extra = optional;
    }
}
