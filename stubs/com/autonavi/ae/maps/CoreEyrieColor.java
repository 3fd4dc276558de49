// Stand-in for the AMap navigation SDK's com.autonavi.ae.maps.CoreEyrieColor (the SDK is not
// served by Maven): a route line colour, fill and border, as ARGB values.
package com.autonavi.ae.maps;

public class CoreEyrieColor {
    public long fillColor;
    public long borderColor;

    public CoreEyrieColor(long fillColor, long borderColor) {
        this.fillColor = fillColor;
        this.borderColor = borderColor;
    }
}
