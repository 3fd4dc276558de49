package app.ui.binding;

import android.view.View;
import android.widget.Button;

/**
 * Holds the call and continue buttons. It passes 0 to the super constructor, and its subclass
 * observes no fields.
 */
public abstract class CallDialogBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button callButton;
    public final Button continueButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public CallDialogBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Button callButton, Button continueButton) {
        super(_bindingComponent, _root, 0);
        this.callButton = callButton;
        this.continueButton = continueButton;
    }

    /** Inflates dialog_cancel_order_call and binds it through the data-binding mapper. */
    public static CallDialogBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CallDialogBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.dialog_cancel_order_call, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
