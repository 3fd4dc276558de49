/*
 * Abstract binding holder for the grab-order detail screen. It keeps a map view, a constraint
 * container, a nested binding for the bottom sheet, and an order view model that stays null until
 * assigned. inflate builds an instance from activity_grab_order_detail through the default binding
 * component.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderViewModel;

public abstract class MapBaseBinding extends ViewDataBinding {
    public final GrabDetailInfoBinding bottomSheet;
    public final ConstraintLayout container;
    public final MapView mapView;
    // The map by its layout id, grab_detail_map, as the grab detail screen reads it.
    public final MapView grabDetailMap;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public OrderViewModel mViewModel;
    public static final int sPlaceholderId;

    public MapBaseBinding(DataBindingComponent bindingComponent, View root, MapView mapView, ConstraintLayout container, GrabDetailInfoBinding bottomSheet) {
        // One observable local field is reserved, so a subclass may register a single LiveData or
        // observable under id 0.
        super(bindingComponent, root, 1);
        this.mapView = mapView;
        this.grabDetailMap = mapView;
        this.container = container;
        this.bottomSheet = bottomSheet;
    }

    static {
        sPlaceholderId = 0;
    }

    /** Inflates activity_grab_order_detail and binds it through the data-binding mapper. */
    public static MapBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must attach the returned
        // root view.
        return androidx.databinding.ViewDataBinding.<MapBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.activity_grab_order_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
