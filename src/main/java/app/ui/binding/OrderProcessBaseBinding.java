/*
 * Declares the views of an order screen layout as public final fields, plus a mutable view-model
 * field that getViewModel returns and an abstract setViewModel for subclasses. A subclass locates
 * the views and passes them into the constructor. The static inflate builds an instance from a
 * layout through the data-binding machinery, so the concrete class it returns is chosen by the
 * generated mapper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class OrderProcessBaseBinding extends ViewDataBinding {

    public static final int NO_OFFSET = 0;
    /**
     * Public and not final, so anything may reassign it; it starts null, and getViewModel returns
     * whatever it holds at the time.
     */
    public OrderViewModel2 orderViewModel;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout orderBackLayout;
    public final LinearLayout orderLocationLayout;
    public final LinearLayout statusLayout;
    public final LinearLayout bottomBoxLayout;
    public final MapView mapView;
    // The map by the name the confirm screen reads.
    public final MapView confirmAmapView;
    public final TextView orderBackLabel;
    public final TextView orderLocationLabel;
    public final ImageView orderBackIcon;
    public final CardView cardView;
    public final SelectableItemBinding processButtons;
    public final ConstraintLayout orderBoxLayout;
    public final LinearLayout timeLayout;
    public final TextView timeLabel;
    public final SlidingButton slidingButton;
    public final TextView endLabel;
    public final TextView startTimeLabel;
    public final TextView totalLabel;
    public final TextView priceLabel;

    public OrderProcessBaseBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final View topDivider,
            final View bottomDivider,
            final LinearLayout orderBackLayout,
            final LinearLayout orderLocationLayout,
            final LinearLayout statusLayout,
            final LinearLayout bottomBoxLayout,
            final MapView mapView,
            final TextView orderBackLabel,
            final TextView orderLocationLabel,
            final ImageView orderBackIcon,
            final CardView cardView,
            final SelectableItemBinding processButtons,
            final ConstraintLayout orderBoxLayout,
            final LinearLayout timeLayout,
            final TextView timeLabel,
            final SlidingButton slidingButton,
            final TextView endLabel,
            final TextView startTimeLabel,
            final TextView totalLabel,
            final TextView priceLabel
    ) {
        // The 16 is the number of local observable slots ViewDataBinding reserves for this
        // binding, so a subclass can register LiveData under ids 0 to 15 and no higher.
        super(bindingComponent, root, 16);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.orderBackLayout = orderBackLayout;
        this.orderLocationLayout = orderLocationLayout;
        this.statusLayout = statusLayout;
        this.bottomBoxLayout = bottomBoxLayout;
        this.mapView = mapView;
        // This is the same MapView object as mapView, so lifecycle calls made through either field
        // act on one map.
        this.confirmAmapView = mapView;
        this.orderBackLabel = orderBackLabel;
        this.orderLocationLabel = orderLocationLabel;
        this.orderBackIcon = orderBackIcon;
        this.cardView = cardView;
        this.processButtons = processButtons;
        this.orderBoxLayout = orderBoxLayout;
        this.timeLayout = timeLayout;
        this.timeLabel = timeLabel;
        this.slidingButton = slidingButton;
        this.endLabel = endLabel;
        this.startTimeLabel = startTimeLabel;
        this.totalLabel = totalLabel;
        this.priceLabel = priceLabel;
    }

    /** Inflates fragment_order_confirm_map and binds it through the data-binding mapper. */
    public static OrderProcessBaseBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToParent false leave the returned root detached, so the caller
        // must add it to a container; the cast succeeds only if the mapper's class for that layout
        // extends this type.
        return androidx.databinding.ViewDataBinding.<OrderProcessBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.fragment_order_confirm_map, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public OrderViewModel2 getViewModel() {
        return orderViewModel;
    }

    /**
     * Implementations decide how the model reaches the views; nothing in this class writes
     * orderViewModel.
     */
    public abstract void setViewModel(OrderViewModel2 viewModel);
}
