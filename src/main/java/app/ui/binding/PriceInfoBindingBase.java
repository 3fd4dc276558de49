/*
 * Base binding for a small included layout of four views and a MainViewModel slot. The concrete
 * setViewModel() comes from a subclass. TextChangeListener reads these views and this view model
 * to push edits back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellara.driver.viewmodel.MainViewModel;

public abstract class PriceInfoBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Public so TextChangeListener can read it; it stays null until a view model is assigned.
     */
    public MainViewModel mViewModel;
    public final TextView startDistanceView;
    public final LinearLayout distanceContainer;
    public final TextView distanceLabel;
    public final TextView endDistanceView;

    public PriceInfoBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView startDistanceView,
            LinearLayout distanceContainer, TextView distanceLabel, TextView endDistanceView) {
        // Reserves three local observable slots for a subclass's registrations.
        super(_bindingComponent, _root, 3);
        this.startDistanceView = startDistanceView;
        this.distanceContainer = distanceContainer;
        this.distanceLabel = distanceLabel;
        this.endDistanceView = endDistanceView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /** The whole included layout, shown or hidden as one. */
    public View getContentLayout() {
        return getRoot();
    }
}
