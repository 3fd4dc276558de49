/*
 * Filled once in the static initializer: thirteen OrderUiState constants get consecutive labels,
 * from PREVIEW as 1 through CANCEL_BY_CS as 13, in the order they are assigned below.
 */
package com.vellara.driver.ui;

import com.vellara.driver.viewmodel.ProcessOrderViewModel;

// Maps order state ordinals to switch case indexes.
public abstract class OrderStateSwitchMap {
    /**
     * Each array slot is indexed by an ProcessOrderViewModel.OrderUiState ordinal and holds a case label from 1 to 13.
     * Java fills unmapped slots with 0, which matches no case and falls to the default branch.
     */
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$OrderState2;

    static {
        // The array is sized from values().length at class load, so it covers every ordinal the
        // enum has at run time.
        int[] ordinals = new int[ProcessOrderViewModel.OrderUiState.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its own
        // slot at 0 while the others still fill.
        try {
            // For example, if PREVIEW has ordinal 0, slot 0 becomes 1 and the switch's case 1
            // handles PREVIEW.
            ordinals[ProcessOrderViewModel.OrderUiState.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.GOTO_START_ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CUSTOMER_PHONE_CHECK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.BILL_CHECK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.SWITCH_PAY_METHODS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.BILL_PAID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.SERVICE_COMPLETE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CANCEL_BY_DRIVER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CANCEL_BY_USER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CANCEL_BY_CS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is set, as the static final field requires.
        $SwitchMap$com$vellara$driver$viewmodel$OrderState2 = ordinals;
    }
}
