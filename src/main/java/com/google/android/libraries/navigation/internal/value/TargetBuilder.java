/*
 * Mutable holder for Target fields. setLocation, setAnchor and setName reject null at once. extra
 * starts as Optional.empty() and stays non-null unless the public field is assigned directly.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Objects;
import java.util.Optional;

public final class TargetBuilder extends TargetBuilderBase {
    public Anchor anchor;
    public String name;
    public Optional extra;
    public TimestampedBase location;

    public TargetBuilder() {
        this.extra = Optional.empty();
    }

    @Override
    public final void setLocation(final TimestampedBase location) {
        Objects.requireNonNull(location);
        this.location = location;
    }

    @Override
    public final void setAnchor(final Anchor anchor) {
        Objects.requireNonNull(anchor);
        this.anchor = anchor;
    }

    @Override
    public final void setName(final String name) {
        Objects.requireNonNull(name);
        this.name = name;
    }
}
