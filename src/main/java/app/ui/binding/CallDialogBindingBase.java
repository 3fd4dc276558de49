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

    /**
     * Inflates dialog_cancel_order_call and builds its binding here: the mapper's entry for that
     * layout builds the dialog binding of com.vellara.driver.databinding.
     */
    public static CallDialogBindingBase inflate(android.view.LayoutInflater inflater) {
        return new CallDialogBinding(inflater.inflate(app.drawable.LayoutIds.dialog_cancel_order_call, null, false));
    }
}
