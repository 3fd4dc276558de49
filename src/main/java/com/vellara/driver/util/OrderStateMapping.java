/*
 * Fills a lookup table once, when the class loads, that turns an OrderState ordinal into a number
 * from 1 to 11, in the order CONFIRM through SUBMIT below.
 */
package com.vellara.driver.util;

import com.vellara.driver.enums.OrderState;

/**
 * Maps each {@link OrderState} ordinal to its switch case index.
 */
public abstract class OrderStateMapping {

    public static final int[] $SwitchMap$com$vellara$driver$enums$OrderState;

    static {
        // The table is sized from the enum at runtime, so every state has a slot, and any state
        // not assigned below keeps the default 0.
        int[] mapping = new int[OrderState.values().length];
        // Each assignment has its own try, so a constant missing at runtime raises
        // NoSuchFieldError for that entry alone. If ARRIVE were absent, the others would still get
        // their numbers, for example DRIVING would still get 4.
        try {
            mapping[OrderState.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.SET_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.ARRIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.DRIVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.WAIT_PAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.PAYED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCEL_BY_DRIVER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCEL_BY_CS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCEL_BY_USER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.SUBMIT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$enums$OrderState = mapping;
    }
}
