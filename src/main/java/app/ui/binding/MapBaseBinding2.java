/*
 * Holds the heat map screen's view references and its HeatMapViewModel for MapFragmentBinding,
 * which builds the views and binds the model's text flows into three of the TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;

import com.vellara.driver.viewmodel.HeatMapViewModel;

public abstract class MapBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int INITIAL_VALUE;
    /**
     * Public and non-final; MapFragmentBinding.executeBindings() reads it on each pass, and a null
     * model makes the bound texts null.
     */
    public HeatMapViewModel viewModel;
    public final View bgOneView;
    public final View bgTwoView;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout infoBoxLayout;
    public final ImageView fixedMarkerIcon;
    public final LinearLayout legendLayout;
    public final MapView mapView;
    public final CardView infoCard;
    public final TextView orderNumberTitleText;
    public final TextView orderInfoText;
    public final TextView orderLocationText;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Arguments are taken by position, and the three text views arrive in the order number,
     * location, info, which differs from the field declaration order, so a caller must follow the
     * parameter list.
     */
    public MapBaseBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, View oneView, View twoView, ImageView backBtn, ConstraintLayout root, ConstraintLayout infoLayout, ImageView iconMarker, LinearLayout legend, MapView mapV, CardView infoBox, TextView orderNumText, TextView orderLocText, TextView orderInfoTxt) {
        // 3 matches the field ids 0 to 2 that MapFragmentBinding.onFieldChange() handles, one per observed
        // flow.
        super(dataBindingComponent, rootView, 3);
        bgOneView = oneView;
        bgTwoView = twoView;
        backButton = backBtn;
        rootLayout = root;
        infoBoxLayout = infoLayout;
        fixedMarkerIcon = iconMarker;
        legendLayout = legend;
        mapView = mapV;
        infoCard = infoBox;
        orderNumberTitleText = orderNumText;
        orderLocationText = orderLocText;
        orderInfoText = orderInfoTxt;
    }
}
