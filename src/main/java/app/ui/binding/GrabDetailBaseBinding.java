/*
 * Base for the order-detail screen binding: it holds the root ConstraintLayout, the included info
 * binding and the view model that a subclass forwards to that info binding. inflate() creates the
 * layout through the default component and returns whatever binding the mapper builds for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.viewmodel.OrderViewModel;

public abstract class GrabDetailBaseBinding extends ViewDataBinding {

    public final GrabDetailInfoBinding detailInfo;
    public final ConstraintLayout rootLayout;
    /** View model instance for data binding. */
    public OrderViewModel viewModel;

    public static final int LOCAL_ID = 0;

    public GrabDetailBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                                 GrabDetailInfoBinding detailInfo) {
        // One observed slot is reserved; GrabDetailMapBindingImpl2 uses index 0 of it to hear
        // about changes in the included info binding.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.detailInfo = detailInfo;
    }

    /** Inflates activity_grab_order_detail_google and binds it through the data-binding mapper. */
    public static GrabDetailBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<GrabDetailBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.activity_grab_order_detail_google, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
