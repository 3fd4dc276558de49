/*
 * Holds two lookup tables filled once at class load, one keyed by OrderUiState ordinal and one by
 * Navigator.RouteStatus ordinal, each giving a small case number, with 0 for unlisted values.
 */
package com.vellara.driver.ui.google;

import com.google.android.libraries.navigation.Navigator;
import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState;

public abstract class NaviSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$OrderState2;
    public static final int[] $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus;

    static {
        // CUSTOMER_PHONE_CHECK 1, GOTO_END_ADDRESS 2, INIT 3, GOTO_START_ADDRESS 4, WAIT_CUSTOMER
        // 5; the numbers follow the order listed here, independent of each constant's ordinal.
        int[] is = new int[OrderUiState.values().length];
        try {
            is[OrderUiState.CUSTOMER_PHONE_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderUiState.GOTO_END_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderUiState.INIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderUiState.GOTO_START_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderUiState.WAIT_CUSTOMER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$viewmodel$OrderState2 = is;
        // Same route-status numbering as NaviRouteStatusSwitchMap: OK 1, NO_ROUTE_FOUND 2.
        int[] is1 = new int[Navigator.RouteStatus.values().length];
        try {
            is1[Navigator.RouteStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Navigator.RouteStatus.NO_ROUTE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus = is1;
    }
}
