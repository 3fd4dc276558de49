/*
 * Dialog button listener that turns a click into a Boolean passed to a stored Function1 callback,
 * with the value chosen by the mode fixed at construction; the dialog and the button index are
 * ignored.
 */
package com.vellara.driver.ui;

import android.content.DialogInterface;

import com.vellara.driver.ui.google.CommonGoogleNaviActivity;

import kotlin.jvm.functions.Function1;

public final class BooleanDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function1 callback;

    public BooleanDialogClickListener(int i, Function1 booleanFunction) {
        this.mode = i;
        this.callback = booleanFunction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 booleanFunction = this.callback;
        // Modes 0, 2 and 4 send true; modes 1 and 3 and any other value send false. For example, a
        // listener built with mode 3 calls callback(false) whichever button is pressed.
        switch (this.mode) {
            case 0:
                int defaultMode = ModeSettingActivity.defaultMode;
                booleanFunction.invoke(Boolean.TRUE);
                break;
            case 1:
                int defaultMode2 = ModeSettingActivity.defaultMode;
                booleanFunction.invoke(Boolean.FALSE);
                break;
            case 2:
                booleanFunction.invoke(Boolean.TRUE);
                break;
            case 3:
                booleanFunction.invoke(Boolean.FALSE);
                break;
            case 4:
                booleanFunction.invoke(Boolean.TRUE);
                break;
            default:
                booleanFunction.invoke(Boolean.FALSE);
                break;
        }
    }
}
