/*
 * Declares the payout screen's views as public final fields and the view model as a public mutable
 * field. Thirteen views come from the constructor arguments and five more from id lookups under
 * the root. inflate() builds the binding for fragment_payout_methods through the default
 * data-binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class OrderPayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final TextView amountText;
    public final CustomFloatingActionButton floatingButton;
    public final AppCompatButton cancelButton;
    public final ConstraintLayout rootLayout;
    public final TextView revenueText;
    public final TextView detailText;
    public final TextView hintText;
    public final AppCompatButton continueButton;
    public final SlidingButton slidingButton;
    public final View maskView;
    /**
     * This class has no setter for it, so assigning it neither marks anything dirty nor requests a
     * rebind.
     */
    public OrderViewModel2 viewModel;
    public final android.widget.EditText cashInput;
    public final TextView payoutSwitchText;
    public final ConstraintLayout onlinePayLayout;
    public final TextView onlinePayHint;
    public final ConstraintLayout cashPayLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrderPayoutBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleText, TextView subtitleText, View dividerView, TextView amountText, CustomFloatingActionButton floatingButton, AppCompatButton cancelButton, ConstraintLayout rootLayout, TextView revenueText, TextView detailText, TextView hintText, AppCompatButton continueButton, SlidingButton slidingButton, View maskView) {
        // A local field count of 2 reserves observer slots 0 and 1 for LiveData registrations.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.amountText = amountText;
        this.floatingButton = floatingButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.revenueText = revenueText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.continueButton = continueButton;
        this.slidingButton = slidingButton;
        this.maskView = maskView;
        // findViewById() searches the whole tree under _root and returns null when no view there
        // has the id. Because these fields are final, such a null stays for the binding's
        // lifetime.
        this.cashInput = _root.findViewById(com.vellara.driver.R.id.cash_input);
        this.payoutSwitchText = _root.findViewById(com.vellara.driver.R.id.payout_switch_text);
        this.onlinePayLayout = _root.findViewById(com.vellara.driver.R.id.online_pay_layout);
        this.onlinePayHint = _root.findViewById(com.vellara.driver.R.id.online_pay_hint);
        this.cashPayLayout = _root.findViewById(com.vellara.driver.R.id.cash_pay_layout);
    }

    /** Inflates fragment_payout_methods and binds it through the data-binding mapper. */
    public static OrderPayoutBindingBase inflate(android.view.LayoutInflater inflater) {
        // The null parent and attachToParent false return a detached root that the caller attaches
        // itself.
        return androidx.databinding.ViewDataBinding.<OrderPayoutBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.fragment_payout_methods, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
