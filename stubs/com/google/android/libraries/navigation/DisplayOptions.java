// Stand-in for the Google Navigation SDK's DisplayOptions (the SDK is not served by Maven): which
// road features the route display shows.
package com.google.android.libraries.navigation;

public class DisplayOptions {
    private boolean showTrafficLights;
    private boolean showStopSigns;

    public DisplayOptions showTrafficLights(boolean show) {
        showTrafficLights = show;
        return this;
    }

    public DisplayOptions showStopSigns(boolean show) {
        showStopSigns = show;
        return this;
    }

    public boolean getShowTrafficLights() {
        return showTrafficLights;
    }

    public boolean getShowStopSigns() {
        return showStopSigns;
    }
}
