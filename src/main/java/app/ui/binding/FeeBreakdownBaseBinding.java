/*
 * Holds the close container and RecyclerView of the fee breakdown dialog, and offers an inflate
 * that builds dialog_fee_breakdown and returns its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeBreakdownBaseBinding extends ViewDataBinding {

    public final FrameLayout feeCloseContainer;

    public final RecyclerView feeBreakdownList;

    /**
     * bottom becomes feeCloseContainer and fee_list becomes feeBreakdownList.
     */
    public FeeBreakdownBaseBinding(DataBindingComponent component, View view, FrameLayout bottom,  RecyclerView fee_list
    ) {
        super(component, view, 0);

        this.feeCloseContainer = bottom;
        this.feeBreakdownList = fee_list;
    }

    /** Inflates dialog_fee_breakdown and binds it through the data-binding mapper. */
    public static FeeBreakdownBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Null parent and no attachment, so the caller is responsible for placing the root view.
        return androidx.databinding.ViewDataBinding.<FeeBreakdownBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.dialog_fee_breakdown, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
