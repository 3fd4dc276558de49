/*
 * Builds, at class load, an array indexed by OrderState ordinal that holds 1 to 5 for CONFIRM,
 * SET_OUT, ARRIVE, DRIVING and DELIVERED, and 0 for any other state.
 */
package com.vellara.driver.service;

import com.vellara.driver.enums.OrderState;

// Maps order states to the case numbers used when switching on them
public abstract class OrderStateSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$enums$OrderState;

    static {
        // Sized to the enum's current length, so a state missing from the list below keeps the
        // default value 0.
        int[] iArr = new int[OrderState.values().length];
        // Each NoSuchFieldError is caught on its own, so if a constant is missing at runtime only
        // that entry is skipped and class loading still succeeds.
        try {
            iArr[OrderState.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.SET_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OrderState.ARRIVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OrderState.DRIVING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[OrderState.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$vellara$driver$enums$OrderState = iArr;
    }
}
