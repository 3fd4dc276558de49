/*
 * Declares the service-complete screen's ten views as public final fields filled from the
 * constructor, and keeps the view model in a public mutable field. It has no inflate() of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.viewmodel.OrderViewModel2;

public abstract class ServiceCompleteBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatButton primaryButton;
    public final View overlayView;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton secondaryButton;
    public final View dividerView;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;
    public final AppCompatButton actionButton;
    public final TextView subtitleText;
    /**
     * This class has no setter for it, so assigning it neither marks anything dirty nor requests a
     * rebind.
     */
    public OrderViewModel2 viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceCompleteBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatButton primaryButton, View overlayView, ConstraintLayout rootLayout, AppCompatButton secondaryButton, View dividerView, TextView priceText, TextView dateText, TextView statusText, AppCompatButton actionButton, TextView subtitleText) {
        // A local field count of 3 reserves observer slots 0 to 2 for LiveData registrations.
        super(_bindingComponent, _root, 3);
        this.primaryButton = primaryButton;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
