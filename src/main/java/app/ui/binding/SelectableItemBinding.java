/*
 * Holds the two icons, the content layout and the title of a selectable item view, plus mViewModel
 * and mSelected, whose setters are left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.viewmodel.OrderViewModel2;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public OrderViewModel2 mViewModel;
    public boolean mSelected;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public abstract void setSelected(boolean selected);

    public abstract void setViewModel(OrderViewModel2 viewModel);

    public SelectableItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView) {
        // 2 is the count of observed fields passed to the base class.
        super(_bindingComponent, _root, 2);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.contentLayout = linearLayout;
        this.titleText = textView;
    }
}
