/*
 * Table from OrderState ordinal to a case number for eleven states, numbered in the order listed
 * from SUBMIT 1 through CANCEL_BY_USER 11, so a switch on the number can pick one branch per
 * state.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.enums.OrderState;

public abstract class OrderStateSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$enums$OrderState;

    static {
        // Sized by OrderState.values().length so every ordinal indexes in range; any state not
        // listed below, and any listed constant that the loaded enum lacks, reads 0.
        int[] is = new int[OrderState.values().length];
        try {
            is[OrderState.SUBMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.SET_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.ARRIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.DRIVING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.WAIT_PAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.PAYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.DELIVERED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.CANCEL_BY_DRIVER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.CANCEL_BY_CS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderState.CANCEL_BY_USER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$enums$OrderState = is;
    }
}
