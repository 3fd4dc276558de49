/*
 * Base binding for the district-selection map page. It keeps final references to the map, the
 * title, the district RecyclerView, the confirm button and the layout parts, plus a
 * DistrictSelectViewModel field that a subclass reads when binding. One observable local field is
 * reserved so the subclass can watch a value from the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.DistrictSelectViewModel;

public abstract class MapPageBaseBinding extends ViewDataBinding {
    /**
     * Read during binding passes; assigning it does not by itself request a rebind.
     */
    public DistrictSelectViewModel viewModel;

    public final Button okButton;

    public final TextView titleView;

    public final View lineView;

    public final MapView mapView;

    public final ConstraintLayout rootLayout;

    public final RecyclerView districtList;

    public final View bottomDivider;

    /**
     * Stored by position: bottomButton becomes okButton, line becomes lineView, root_menu becomes
     * rootLayout, selectMenuLayout becomes districtList and bottom_view becomes bottomDivider.
     */
    public MapPageBaseBinding(DataBindingComponent component, View view, Button bottomButton,
                                  TextView title,
                                  View line ,
                                  MapView mapView,
                                  ConstraintLayout root_menu,
                                  RecyclerView selectMenuLayout,
                                  View bottom_view
    ) {
        // The 1 creates observable slot 0, where MapPageBinding registers the view model's loading
        // flow.
        super(component, view, 1);

        this.okButton = bottomButton;
        this.titleView = title;
        this.lineView = line;
        this.mapView = mapView;
        this.rootLayout = root_menu;
        this.districtList = selectMenuLayout;
        this.bottomDivider = bottom_view;
    }
}
