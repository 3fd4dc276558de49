/*
 * Table from OrderState ordinal to case number, with SUBMIT 1, CONFIRM 2, SET_OUT 3 and 0 for all
 * other states; the array is sized to the enum so any ordinal is in range.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.enums.OrderState;

public abstract class OrderStateShortSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$enums$OrderState;

    static {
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
        $SwitchMap$com$vellara$driver$enums$OrderState = is;
    }
}
