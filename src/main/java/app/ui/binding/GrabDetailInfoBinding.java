/*
 * Declares the info panel's views and its OrderViewModel slot for the order-detail layout;
 * GrabDetailInfoBindingImpl fills the views from the model, and parent bindings pass the model in
 * through setViewModel() before running this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.viewmodel.OrderViewModel;

public abstract class GrabDetailInfoBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor; only viewModel changes after
     * construction.
     */
    public final Button actionButton;
    public final TextView distanceText;
    public final ConstraintLayout contentLayout;
    public final LinearLayout infoLayout;
    public final ImageView iconImage;
    public final TextView endAddressText;
    public final TextView endText;
    public final TextView startAddressText;
    public final TextView startText;
    /**
     * tipsText shows the order type text and tipsSubText the income type text, as
     * GrabDetailInfoBindingImpl binds them.
     */
    public final TextView tipsSubText;
    public final TextView tipsText;
    public final TextView titleText;
    /** View model instance for data binding. */
    public OrderViewModel viewModel;

    public GrabDetailInfoBinding(DataBindingComponent bindingComponent, View root,
                                 LinearLayout infoLayout, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage,
                                 Button actionButton, TextView distanceText, TextView startText, TextView startAddressText,
                                 TextView endText, TextView endAddressText, TextView tipsText, TextView tipsSubText) {
        // The 9 matches the nine observed sources in GrabDetailInfoBindingImpl, which are handled
        // as indexes 0 to 8 in its onFieldChange().
        super(bindingComponent, root, 9);
        // Fields are assigned in constructor parameter order, which differs from declaration
        // order; a subclass must pass views in this same parameter order or values land in the
        // wrong view.
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.distanceText = distanceText;
        this.startText = startText;
        this.startAddressText = startAddressText;
        this.endText = endText;
        this.endAddressText = endAddressText;
        this.tipsText = tipsText;
        this.tipsSubText = tipsSubText;
    }

    /** Sets the view model for data binding. */
    public abstract void setViewModel(OrderViewModel viewModel);

}
