/*
 * Holds the single SlidingButton of dialog_login_check and offers an inflate that builds that
 * layout and returns its binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class SlidingButtonBaseBinding extends ViewDataBinding {

    public final SlidingButton slidingButton;

    public SlidingButtonBaseBinding(DataBindingComponent component, View view, SlidingButton viewItem
    ) {
        // No observable local fields; the button is only stored.
        super(component, view, 0);

        this.slidingButton = viewItem;
    }

    /** Inflates dialog_login_check and binds it through the data-binding mapper. */
    public static SlidingButtonBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The root is not attached to any parent; the caller places it.
        return androidx.databinding.ViewDataBinding.<SlidingButtonBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.dialog_login_check, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
