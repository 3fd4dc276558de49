/*
 * Holds the title, the message and two action buttons of the confirm dialog as public final
 * fields, and inflates that layout through the default data-binding component, which leaves the
 * binding itself to the data-binding mapper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class DialogActionBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final Button leftButton;
    public final Button rightButton;
    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogActionBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleText, Button leftButton, Button rightButton, TextView messageText) {
        // A local field count of 0 means this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageText = messageText;
    }

    /** Inflates dialog_confirm and binds it through the data-binding mapper. */
    public static DialogActionBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root that the caller must
        // attach.
        return androidx.databinding.ViewDataBinding.<DialogActionBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.dialog_confirm, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
