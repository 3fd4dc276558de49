package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for two buttons, passing zero as BINDING_NONE.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    public static final int BINDING_NONE = 0;

    public final Button btnConfirm;
    public final Button btnCancel;

    /**
     * Both parameters are Button, so swapping them compiles but exchanges confirm and cancel.
     */
    public ButtonPairBinding(DataBindingComponent bindingComponent,
                             View root,
                             Button btnConfirm,
                             Button btnCancel) {
        super(bindingComponent, root, BINDING_NONE);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
}
