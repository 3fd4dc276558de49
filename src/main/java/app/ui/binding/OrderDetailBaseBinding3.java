/*
 * Holds the order detail layout's views and its OrderViewModel2 for a concrete binding, and
 * declares setViewModel() so a caller holding this type can supply the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.viewmodel.OrderViewModel2;

public abstract class OrderDetailBaseBinding3 extends androidx.databinding.ViewDataBinding {

    public OrderViewModel2 viewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final Button actionButton;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    // The names the preview screens read: actionView is actionButton, contentView contentLayout.
    public final Button actionView;
    public final ConstraintLayout contentView;

    public OrderDetailBaseBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, TextView title, TextView subtitle, View divider, ConstraintLayout content, Button button, TextView info1, TextView info2, TextView info3, TextView info4, TextView info5, TextView info6, TextView info7) {
        // 9 is the count of local field ids, 0 to 8, under which a subclass may register
        // observables.
        super(dataBindingComponent, rootView, 9);
        titleText = title;
        subtitleText = subtitle;
        dividerView = divider;
        contentLayout = content;
        // One view argument fills both actionButton and actionView, and another fills both
        // contentLayout and contentView, so each pair always refers to the same view.
        actionButton = button;
        actionView = button;
        contentView = content;
        infoText1 = info1;
        infoText2 = info2;
        infoText3 = info3;
        infoText4 = info4;
        infoText5 = info5;
        infoText6 = info6;
        infoText7 = info7;
    }

    public abstract void setViewModel(OrderViewModel2 viewModel);
}
