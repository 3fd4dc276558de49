/*
 * Table from OrderUiState ordinal to case number: CUSTOMER_PHONE_CHECK 1, GOTO_END_ADDRESS 2, and
 * 0 for every other state, sized to the enum so any ordinal is in range.
 */
package com.vellara.driver.ui.google;

import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState;

public abstract class ViewModelSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$OrderState2;

    static {
        int[] is = new int[OrderUiState.values().length];
        try {
            is[OrderUiState.CUSTOMER_PHONE_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderUiState.GOTO_END_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$viewmodel$OrderState2 = is;
    }
}
