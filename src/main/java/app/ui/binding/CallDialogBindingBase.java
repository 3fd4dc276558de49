package app.ui.binding;

import android.view.View;
import android.widget.Button;

/**
 * Holds the call and continue buttons. It passes 0 to the super constructor, and its subclass
 * observes no fields.
 */
public abstract class CallDialogBindingBase extends androidx.databinding.s_2 {

    public static final int DEFAULT_VALUE;
    public final Button callButton;
    public final Button continueButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public CallDialogBindingBase(androidx.databinding.f_2 _bindingComponent, View _root, Button callButton, Button continueButton) {
        super(_root, 0, _bindingComponent);
        this.callButton = callButton;
        this.continueButton = continueButton;
    }
}
