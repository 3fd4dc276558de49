/*
 * Empty subclass of CoreRoutePassLineColor that inherits all its behavior unchanged.
 */
package app.ids;

import com.autonavi.ae.maps.CoreRoutePassLineColor;

public final class RoutePassLineColor extends CoreRoutePassLineColor {
}
