/*
 * Holds a dialog's title, content and two button views for a data-binding layout with no observed
 * sources; subclasses receive the views already found and pass them up unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final TextView contentText;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView titleText;

    public DialogBaseBinding(DataBindingComponent bindingComponent, View root,
                             TextView titleText, Button negativeButton, Button positiveButton, TextView contentText) {
        // LOCAL_ID is 0, so the base reserves no observable source slots for this layout.
        super(bindingComponent, root, LOCAL_ID);
        this.titleText = titleText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.contentText = contentText;
    }

    public static final int LOCAL_ID = 0;

}
