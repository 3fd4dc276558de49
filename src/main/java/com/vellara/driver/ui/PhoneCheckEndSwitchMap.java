/*
 * Two-entry table over OrderUiState: CUSTOMER_PHONE_CHECK maps to 1, GOTO_END_ADDRESS maps to 2,
 * and every other state keeps 0.
 */
package com.vellara.driver.ui;

import com.vellara.driver.viewmodel.ProcessOrderViewModel;

// Maps order state ordinals to switch case indexes.
public abstract class PhoneCheckEndSwitchMap {
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$OrderState2;

    static {
        int[] ordinals = new int[ProcessOrderViewModel.OrderUiState.values().length];
        // A NoSuchFieldError for either constant is swallowed, leaving that slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.CUSTOMER_PHONE_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$viewmodel$OrderState2 = ordinals;
    }
}
