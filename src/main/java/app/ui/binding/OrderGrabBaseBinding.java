/*
 * Abstract binding holder for the order-grabbing screen. It stores the route map, several address,
 * time, price and distance texts, the time and tips boxes, two background views, an end icon and
 * the grab button. It also holds an order-hall view model that a subclass binds from. The
 * constructor reserves eight observable local fields, matching the eight LiveData ids 0 to 7 that
 * OrderGrabBinding registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderHallViewModel;

public abstract class OrderGrabBaseBinding extends ViewDataBinding {
    public final TextView distanceText;
    public final TextView dropText;
    public final TextView durationText;
    public final ImageView endIcon;
    public final TextView endAddress;
    public final TextView orderLocationText;
    public final LinearLayout tipsBox;
    public final LinearLayout timeBox;
    public final AppCompatButton grabButton;
    public final View bgOne;
    public final View bgTwo;
    /**
     * This starts null; OrderGrabBinding.setViewModel assigns it, and its executeBindings treats
     * null as "no data", leaving every value null.
     */
    public OrderHallViewModel mViewModel;
    public final MapView routeMap;
    public final TextView priceText;
    public final TextView pickupText;
    public final TextView startAddress;
    public static final int sPlaceholderId;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass views in
     * exactly this order.
     */
    public OrderGrabBaseBinding(DataBindingComponent bindingComponent, View root, View bgOne, View bgTwo, LinearLayout timeBox, LinearLayout tipsBox, TextView startAddress, AppCompatButton grabButton, TextView endAddress, ImageView endIcon, TextView distanceText, TextView orderLocationText, MapView routeMap, TextView priceText, TextView durationText, TextView pickupText, TextView dropText) {
        // 8 reserves local field ids 0 to 7 for observed values.
        super(bindingComponent, root, 8);
        this.bgOne = bgOne;
        this.bgTwo = bgTwo;
        this.timeBox = timeBox;
        this.tipsBox = tipsBox;
        this.startAddress = startAddress;
        this.grabButton = grabButton;
        this.endAddress = endAddress;
        this.endIcon = endIcon;
        this.distanceText = distanceText;
        this.orderLocationText = orderLocationText;
        this.routeMap = routeMap;
        this.priceText = priceText;
        this.durationText = durationText;
        this.pickupText = pickupText;
        this.dropText = dropText;
    }

    static {
        sPlaceholderId = 0;
    }

    /** Inflates activity_grab_order and binds it through the data-binding mapper. */
    public static OrderGrabBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must attach the root view.
        return androidx.databinding.ViewDataBinding.<OrderGrabBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.activity_grab_order, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
