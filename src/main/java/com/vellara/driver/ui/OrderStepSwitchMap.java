/*
 * A table over the same enum with its own numbering for five states: CUSTOMER_PHONE_CHECK 1,
 * GOTO_END_ADDRESS 2, INIT 3, GOTO_START_ADDRESS 4 and WAIT_CUSTOMER 5; all other states stay 0.
 */
package com.vellara.driver.ui;

import com.vellara.driver.viewmodel.ProcessOrderViewModel;

// Maps order state ordinals to switch case indexes.
public abstract class OrderStepSwitchMap {
    /**
     * The labels here differ from OrderStateSwitchMap, so they only mean something to the switch
     * paired with this table; label 1 is CUSTOMER_PHONE_CHECK here but PREVIEW there.
     */
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$OrderState2;

    static {
        int[] ordinals = new int[ProcessOrderViewModel.OrderUiState.values().length];
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CUSTOMER_PHONE_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.INIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.GOTO_START_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$viewmodel$OrderState2 = ordinals;
    }
}
