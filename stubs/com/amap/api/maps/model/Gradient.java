// Stand-in for the AMap SDK's com.amap.api.maps.model.Gradient (the SDK is not served by Maven):
// the colours of a heat map and the intensity fractions where each begins.
package com.amap.api.maps.model;

public class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors == null || startPoints == null || colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
    }

    public int[] getColors() {
        return colors.clone();
    }

    public float[] getStartPoints() {
        return startPoints.clone();
    }
}
