/*
 * Builds the table once, when the class is loaded.
 */
package com.vellara.driver.ui;

import com.vellara.driver.viewmodel.LoginStep;

// Maps login step ordinals to switch case indexes.
public abstract class LoginStepSwitchMap {
    /**
     * Indexed by LoginStep ordinal: LOGIN_STEP_TWO holds 1 and every other step holds 0.
     */
    public static final int[] $SwitchMap$com$vellara$driver$viewmodel$LoginStep;

    static {
        int[] ordinals = new int[LoginStep.values().length];
        try {
            // If the constant is missing at run time, NoSuchFieldError is swallowed and the slot
            // stays 0.
            ordinals[LoginStep.LOGIN_STEP_TWO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vellara$driver$viewmodel$LoginStep = ordinals;
    }
}
