// Stand-in for Android-PickerView's BasePickerView (Android-PickerView is not served by Maven
// Central): the picker is a plain platform dialog, built each time it is shown.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    protected abstract Dialog createDialog();

    public void show() {
        if (isShowing()) {
            return;
        }
        dialog = createDialog();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    protected String text(String value, int fallback) {
        return value != null ? value : mPickerOptions.context.getString(fallback);
    }
}
