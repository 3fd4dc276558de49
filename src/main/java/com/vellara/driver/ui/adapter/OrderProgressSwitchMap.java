/*
 * Table mapping each OrderState ordinal to a case number: CONFIRM 1, SET_OUT 2, ARRIVE 3, DRIVING
 * 4, DELIVERED 5, and 0 for every other state.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.enums.OrderState;

public abstract class OrderProgressSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$enums$OrderState;

    static {
        int[] is = new int[OrderState.values().length];
        // Each entry is set in its own try, so a constant that the loaded enum lacks leaves only
        // its own slot at 0 rather than stopping class initialization.
        try {
            is[OrderState.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.SET_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.ARRIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.DRIVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$enums$OrderState = is;
    }
}
