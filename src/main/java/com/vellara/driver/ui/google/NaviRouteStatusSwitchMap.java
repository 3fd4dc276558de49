/*
 * Table from Navigator.RouteStatus ordinal to case number: OK 1, NO_ROUTE_FOUND 2, and 0 for every
 * other status or for a listed constant that the loaded enum lacks.
 */
package com.vellara.driver.ui.google;

import com.google.android.libraries.navigation.Navigator;

public abstract class NaviRouteStatusSwitchMap {
    public static final int[] $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus;

    static {
        int[] is = new int[Navigator.RouteStatus.values().length];
        try {
            is[Navigator.RouteStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Navigator.RouteStatus.NO_ROUTE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus = is;
    }
}
