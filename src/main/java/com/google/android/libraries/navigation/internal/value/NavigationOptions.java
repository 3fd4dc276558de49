/*
 * Abstract description of how to navigate a Route2. The static factory pre-fills every other
 * field, so callers only need to supply the route.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.afz.hx;

import java.util.Objects;

public abstract class NavigationOptions {

    public abstract hx getSide();

    public abstract String getLabel();

    public abstract String getName();

    public abstract Place getPlace();

    public abstract Route2 getRoute();

    public abstract boolean isEnabled();

    /**
     * Returns a new builder for the specified route.
     */
    public static NavigationOptionsBuilderBase of(Route2 route) {
        NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
        // Rejects a null route before any default is applied.
        Objects.requireNonNull(route);
        builder.route = route;
        // Defaults are an empty name and label, SIDE_UNSPECIFIED for the side, a Place built by
        // Place.builder() with nothing set, and enabled true. Callers may override any of these on
        // the returned builder.
        builder.setName("");
        builder.setLabel("");
        builder.setSide(hx.SIDE_UNSPECIFIED);
        builder.setPlace(Place.builder().build());
        builder.setEnabled(true);
        return builder;
    }
}
