/*
 * Holds the view references of the grab-order layout as public final fields, set once by the
 * constructor, plus a mutable viewModel field that GrabOrderBindingImpl reads each time it binds.
 * The constructor's parameter order is the contract with GrabOrderBindingImpl, which casts slots
 * of its mapped view array in exactly that order. Reordering either side puts views into the wrong
 * fields or fails with a ClassCastException.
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
import com.liys.view.LineProView;

import com.vellara.driver.viewmodel.OrderDetailViewModel2;

public abstract class GrabOrderBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant and is not inlined into code that reads it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * GrabOrderBindingImpl.executeBindings() copies this reference at the start of each pass, so a
     * null value gives every recomputed view its empty or hidden default.
     */
    public OrderDetailViewModel2 viewModel;
    public final View bgOne;
    public final View bgTwo;
    public final LinearLayout startDistanceLayout;
    public final LinearLayout orderLocationLayout;
    public final LinearLayout boxPositionLayout;
    public final TextView grabOrderText;
    public final AppCompatButton btnGrabOrder;
    public final ImageView grabBackIcon;
    public final TextView cancelOrderText;
    public final TextView routeHntView;
    public final LineProView lineProgressView;
    public final TextView orderLocationText;
    public final MapView routeMapView;
    public final TextView orderStatusText;
    public final TextView startBoxPositionText;
    public final TextView bottomBoxText;
    public final TextView orderDetailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GrabOrderBinding(DataBindingComponent _bindingComponent, View _root, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, AppCompatButton appCompatButton, ImageView imageView, TextView textView2, TextView textView3, LineProView lineProView, TextView textView4, MapView mapView, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // 7 is the number of observed fields handed to the base class; it must cover the local
        // field ids 0 to 6 that GrabOrderBindingImpl passes to updateLiveDataRegistration().
        super(_bindingComponent, _root, 7);
        this.bgOne = view;
        this.bgTwo = view2;
        this.startDistanceLayout = linearLayout;
        this.orderLocationLayout = linearLayout2;
        this.boxPositionLayout = linearLayout3;
        this.grabOrderText = textView;
        this.btnGrabOrder = appCompatButton;
        this.grabBackIcon = imageView;
        this.cancelOrderText = textView2;
        this.routeHntView = textView3;
        this.lineProgressView = lineProView;
        this.orderLocationText = textView4;
        this.routeMapView = mapView;
        this.orderStatusText = textView5;
        this.startBoxPositionText = textView6;
        this.bottomBoxText = textView7;
        this.orderDetailText = textView8;
    }
}
