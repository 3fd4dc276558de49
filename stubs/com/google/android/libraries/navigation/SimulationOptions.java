// Stand-in for the Google Navigation SDK's SimulationOptions (the SDK is not served by Maven): how
// fast the simulator drives, as a multiple of the normal driving speed.
package com.google.android.libraries.navigation;

public class SimulationOptions {
    private float speedMultiplier = 1f;

    public SimulationOptions speedMultiplier(float multiplier) {
        speedMultiplier = multiplier;
        return this;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }
}
