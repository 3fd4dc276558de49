package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A FrameLayout close area plus the RecyclerView list. bottom becomes feeCloseContainer and
 * fee_list becomes feeBreakdownList.
 */
public abstract class FeeBreakdownBaseBinding extends ViewDataBinding {

    public final FrameLayout feeCloseContainer;

    public final RecyclerView feeBreakdownList;

    public FeeBreakdownBaseBinding(DataBindingComponent component, View view, FrameLayout bottom,  RecyclerView fee_list
    ) {
        super(component, view, 0);

        this.feeCloseContainer = bottom;
        this.feeBreakdownList = fee_list;
    }
}
