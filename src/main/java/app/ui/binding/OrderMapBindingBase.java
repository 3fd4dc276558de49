/*
 * Holds the views of the activity_heat_map_google layout as final fields, each set once by the
 * constructor. It also has a HeatMapViewModel slot, which the concrete OrderMapBinding reads when
 * it binds. inflate() builds the view tree and returns whichever concrete binding the data-binding
 * mapper chooses for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.viewmodel.HeatMapViewModel;

public abstract class OrderMapBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    /**
     * Not assigned in this class. OrderMapBinding.setViewModel() stores it, and executeBindings()
     * reads it and copes with null.
     */
    public HeatMapViewModel mViewModel;
    public final View bgOne;
    public final View bgTwo;
    public final ImageView btnBack;
    public final ImageView fixedMarker;
    public final ConstraintLayout infoBox;
    public final ConstraintLayout infoLayout;
    public final ImageView ivNavi;
    public final LinearLayout ll_legend;
    public final CardView orderBtnLocation;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView legendText;

    static {
        NONE = 0;
    }

    public OrderMapBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View bgOne, View bgTwo,
            ImageView btnBack, ImageView fixedMarker, ConstraintLayout infoBox, ConstraintLayout infoLayout,
            ImageView ivNavi, LinearLayout llLegend, CardView orderBtnLocation, TextView titleText,
            TextView subtitleText, TextView legendText) {
        // Reserves three local observable slots, matching ids 0, 1 and 2 that OrderMapBinding
        // registers for its flows.
        super(_bindingComponent, _root, 3);
        this.bgOne = bgOne;
        this.bgTwo = bgTwo;
        this.btnBack = btnBack;
        this.fixedMarker = fixedMarker;
        this.infoBox = infoBox;
        this.infoLayout = infoLayout;
        this.ivNavi = ivNavi;
        this.ll_legend = llLegend;
        this.orderBtnLocation = orderBtnLocation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.legendText = legendText;
    }

    /** Inflates activity_heat_map_google and binds it through the data-binding mapper. */
    public static OrderMapBindingBase inflate(android.view.LayoutInflater inflater) {
        // The root is not attached to any parent, so the caller has to add it.
        return androidx.databinding.ViewDataBinding.<OrderMapBindingBase>inflateInternal(inflater, app.drawable.LayoutIds.activity_heat_map_google, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
