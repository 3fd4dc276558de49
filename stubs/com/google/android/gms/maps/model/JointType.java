// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.JointType: how a line's segments join.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
