/*
 * Abstract data-binding holder for a two-button confirm dialog. The constructor stores the content
 * text and both buttons as public final fields, and inflate builds an instance from a layout. It
 * passes zero observable fields to ViewDataBinding, so nothing is observed through this base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final TextView content;
    public final Button negativeButton;
    public final Button positiveButton;
    public static final int sPlaceholderId;

    public ConfirmDialogBaseBinding(View root, Button negativeButton, Button positiveButton, TextView content, DataBindingComponent bindingComponent) {
        // The last argument is the count of observable local fields; 0 means no LiveData or
        // observable can be registered.
        super(bindingComponent, root, 0);
        this.content = content;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    static {
        sPlaceholderId = 0;
    }

    /** Inflates dialog_privacy_policy_no and binds it through the data-binding mapper. */
    public static ConfirmDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ConfirmDialogBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.dialog_privacy_policy_no, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
