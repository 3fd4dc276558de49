/*
 * Holds final references to the views of an order-detail screen built around a map, plus a mutable
 * OrderDetailViewModel field. The constructor stores each view once and tells ViewDataBinding to
 * reserve 11 slots for observed fields. The class has no binding logic of its own: a concrete
 * subclass must supply setViewModel and whatever fills these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderDetailViewModel;

public abstract class MapBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A constant with no bits set, assigned in the static block below rather than at its
     * declaration.
     */
    public static final int EMPTY_FLAGS;

    /**
     * Nothing in this class assigns this field, so it stays null until other code sets it, and
     * readers must allow for that.
     */
    public OrderDetailViewModel mapViewModel;

    public final View topDivider;

    public final View bottomDivider;

    public final ConstraintLayout contentLayout;

    public final LinearLayout listLayout;

    public final TextView nameView;

    public final TextView plateView;

    public final TextView modelView;

    public final TextView priceView;

    public final TextView statusView;

    public final TextView timeView;

    public final RecyclerView itemList;

    public final ImageView statusIcon;

    public final TextView addressView;

    public final TextView distanceView;

    /**
     * The binding only keeps a reference to the MapView; nothing here forwards lifecycle calls to
     * it.
     */
    public final MapView mapView;

    public final View mapOverlay;

    static {
        EMPTY_FLAGS = 0;
    }

    public MapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View topDivider, View bottomDivider,
                      ConstraintLayout contentLayout, LinearLayout listLayout,
                      TextView nameView, TextView plateView, TextView modelView,
                      TextView priceView, TextView statusView, TextView timeView,
                      RecyclerView itemList, ImageView statusIcon, TextView addressView,
                      TextView distanceView, MapView mapView, View mapOverlay) {
        // The third argument is the number of observer slots ViewDataBinding allocates for
        // observed fields, so any slot index a subclass registers must stay below 11.
        super(bindingComponent, root, 11);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.nameView = nameView;
        this.plateView = plateView;
        this.modelView = modelView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.itemList = itemList;
        this.statusIcon = statusIcon;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.mapView = mapView;
        this.mapOverlay = mapOverlay;
    }

    /**
     * Abstract, so the model is stored and a rebind is triggered only by whatever the subclass
     * does here.
     */
    public abstract void setViewModel(OrderDetailViewModel viewModel);
}
