/*
 * Holds the confirm and cancel buttons of a two-button dialog in a data binding with no observed
 * fields. inflate bypasses the data-binding mapper: it inflates dialog_cancel_order itself,
 * unattached, and wraps the view in ResetConfirmBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public static final int BINDING_NONE = 0;

    public final Button btnConfirm;
    public final Button btnCancel;

    public ButtonPairBinding(DataBindingComponent bindingComponent,
                             View root,
                             Button btnConfirm,
                             Button btnCancel) {
        super(bindingComponent, root, BINDING_NONE);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    /**
     * Inflates dialog_cancel_order and builds its binding here: the mapper's entry for that layout builds the
     * dialog binding of com.vellara.driver.databinding.
     */
    public static ButtonPairBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view without a parent, so the
        // caller must add it to a window or container itself.
        return new ResetConfirmBinding(inflater.inflate(app.drawable.LayoutIds.dialog_cancel_order, null, false));
    }
}
