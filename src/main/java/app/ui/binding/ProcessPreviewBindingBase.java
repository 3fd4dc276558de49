/*
 * Holds the included process preview binding, the root ConstraintLayout and a mutable view model,
 * and inflates fragment_order_preview_google_map through the default data-binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.viewmodel.OrderViewModel2;

public abstract class ProcessPreviewBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final OrderDetailBaseBinding3 includedLayout;
    public final ConstraintLayout rootLayout;
    /**
     * This class has no setter for it, so assigning it marks nothing dirty by itself.
     */
    public OrderViewModel2 viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProcessPreviewBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, OrderDetailBaseBinding3 includedLayout, ConstraintLayout rootLayout) {
        // One local field slot, index 0, is reserved for an observable registration.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
    }

    /** Inflates fragment_order_preview_google_map and binds it through the data-binding mapper. */
    public static ProcessPreviewBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ProcessPreviewBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.fragment_order_preview_google_map, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
