/*
 * Abstract binding holder for an order detail view. It keeps thirteen text views, one tips
 * container and five divider views as public final fields. The constructor only stores what it is
 * given, and it passes 0 observable fields to ViewDataBinding. As a result nothing is bound or
 * observed here, and the views' content must be set by whoever uses the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBaseBinding2 extends ViewDataBinding {
    public final TextView distanceText;
    public final TextView endPlaceText;
    public final TextView driverNameText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final TextView carTypeText;
    public final TextView startTimeText;
    public final TextView plateText;
    public final TextView actionText;
    public final TextView endTimeText;
    public final LinearLayout tipsLayout;
    public final TextView orderNoText;
    public final TextView priceText;
    public final TextView remarkText;
    public final TextView statusText;
    public final TextView startPlaceText;

    /**
     * The parameter order differs from the order the fields are declared in. Each assignment
     * follows the parameters, so callers must pass views in this constructor's order, not in field
     * order.
     */
    public OrderDetailBaseBinding2(DataBindingComponent bindingComponent, View root, TextView orderNoText, TextView driverNameText, TextView plateText, TextView carTypeText, TextView startTimeText, TextView endTimeText, TextView startPlaceText, TextView endPlaceText, TextView statusText, TextView remarkText, TextView priceText, LinearLayout tipsLayout, TextView distanceText, TextView actionText, View divider1, View divider2, View divider3, View divider4, View divider5) {
        // With 0 observable fields this base registers no LiveData, so it never receives
        // field-change callbacks.
        super(bindingComponent, root, 0);
        this.orderNoText = orderNoText;
        this.driverNameText = driverNameText;
        this.plateText = plateText;
        this.carTypeText = carTypeText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.startPlaceText = startPlaceText;
        this.endPlaceText = endPlaceText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.tipsLayout = tipsLayout;
        this.distanceText = distanceText;
        this.actionText = actionText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }
}
