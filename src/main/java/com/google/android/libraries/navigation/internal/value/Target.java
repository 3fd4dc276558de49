/*
 * Immutable record of an Anchor, a name, an Optional extra and a TimestampedBase location. equals
 * and hashCode use all four fields in constructor order. equals reads the other side only through
 * TargetBase getters, so any TargetBase with matching values is equal.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Optional;

public final class Target extends TargetBase {
    private final Anchor anchor;
    private final String name;
    /**
     * Public and final, so it can be read directly or through getExtra; TargetBuilder starts it as
     * Optional.empty().
     */
    public final Optional extra;
    public final TimestampedBase location;

    /**
     * Stores arguments unchecked; hashCode calls hashCode on every field, so any null argument
     * makes it throw.
     */
    public Target(final Anchor anchor, final String name, final Optional optional, TimestampedBase timestampedBase) {
        this.anchor = anchor;
        this.name = name;
        this.extra = optional;
        this.location = timestampedBase;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TargetBase) {
            final TargetBase targetBase = (TargetBase)o;
            if (this.anchor.equals(targetBase.getAnchor()) && this.name.equals(targetBase.getName()) && this.extra.equals(targetBase.getExtra()) && this.location.equals(targetBase.getLocation())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // First step as an example: an anchor hash of 0 seeds 1000003. That is multiplied by
        // 1000003, wrapping past the int range, before the name hash is XORed in.
        return (((this.anchor.hashCode() ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.extra.hashCode()) * 1000003 ^ this.location.hashCode();
    }

    @Override
    public final String toString() {
        final TimestampedBase location = this.location;
        final Optional extra = this.extra;
        final String value = String.valueOf(this.anchor);
        final String value2 = String.valueOf(extra);
        final String value3 = String.valueOf(location);
        return new StringBuilder(value.length() + 17 + value2.length() + value3.length()).append("{").append(value).append(", ").append(this.name).append(", ").append(value2).append(", ").append(value3).append("}").toString();
    }

    @Override
    public final Anchor getAnchor() {
        return this.anchor;
    }

    @Override
    public final TimestampedBase getLocation() {
        return this.location;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Optional getExtra() {
        return this.extra;
    }
}
