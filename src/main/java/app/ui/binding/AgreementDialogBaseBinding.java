/*
 * Keeps references to the two buttons and three text views of the privacy-policy dialog, and
 * offers a static inflate that builds that layout and returns the binding created for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBaseBinding extends ViewDataBinding {

    public final Button negativeButton;

    public final Button positiveButton;

    public final TextView contentView;

    public final TextView contentSecondView;

    public final TextView privacyView;

    /**
     * Only stores references; the last argument, lv, becomes privacyView.
     */
    public AgreementDialogBaseBinding(DataBindingComponent component, View view, Button negative,
                                         Button positive, TextView content, TextView content2,
                                         TextView lv
    ) {
        // No observable local fields, so this binding registers no listeners of its own.
        super(component, view, 0);

        this.negativeButton = negative;
        this.positiveButton = positive;
        this.contentView = content;
        this.contentSecondView = content2;
        this.privacyView = lv;
    }

    /** Inflates dialog_privacy_policy and binds it through the data-binding mapper. */
    public static AgreementDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The root is inflated with a null parent and is not attached, so the caller must place
        // it; the result is typed as this class.
        return androidx.databinding.ViewDataBinding.<AgreementDialogBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.dialog_privacy_policy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
