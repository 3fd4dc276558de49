/*
 * Holds the cancel button, the continue button and the tips text as public final fields, and
 * inflates dialog_cancel_order_policy through the default data-binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TipsDialogBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final Button continueButton;
    public final TextView tipsText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TipsDialogBindingBase(View _root, Button cancelButton, Button continueButton, TextView tipsText, androidx.databinding.DataBindingComponent _bindingComponent) {
        // The component comes last in this constructor but goes first to ViewDataBinding. The
        // local field count of 0 means no observables are registered.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.tipsText = tipsText;
    }

    /** Inflates dialog_cancel_order_policy and binds it through the data-binding mapper. */
    public static TipsDialogBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<TipsDialogBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.dialog_cancel_order_policy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
