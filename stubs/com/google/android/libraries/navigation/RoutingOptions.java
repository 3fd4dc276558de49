// Stand-in for the Google Navigation SDK's RoutingOptions (the SDK is not served by Maven): the
// routing strategy, travel mode and alternate-route choice of a route request.
package com.google.android.libraries.navigation;

public class RoutingOptions {
    private int routingStrategy;
    private int travelMode;
    private int alternateRoutesStrategy = AlternateRoutesStrategy.SHOW_ALL;

    public RoutingOptions routingStrategy(int strategy) {
        routingStrategy = strategy;
        return this;
    }

    /** 0 driving. */
    public RoutingOptions travelMode(int mode) {
        travelMode = mode;
        return this;
    }

    public RoutingOptions alternateRoutesStrategy(int strategy) {
        alternateRoutesStrategy = strategy;
        return this;
    }

    public int getRoutingStrategy() {
        return routingStrategy;
    }

    public int getTravelMode() {
        return travelMode;
    }

    public int getAlternateRoutesStrategy() {
        return alternateRoutesStrategy;
    }
}
