/*
 * Base binding for a screen with a title, a separator, a RecyclerView and a bottom button, each
 * kept in a final field. It also exposes a DistrictSelectViewModel field and reserves one
 * observable local field, so a subclass can watch a value from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.viewmodel.DistrictSelectViewModel;

public abstract class DriverListBaseBinding extends ViewDataBinding {
    /**
     * A plain public field; assigning it neither triggers nor schedules a rebind by itself.
     */
    public DistrictSelectViewModel viewModel;

    public final Button actionButton;

    public final TextView headerView;

    public final View separatorView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemList;

    public final View footerView;

    /**
     * Stored by position: bottomButton becomes actionButton, v becomes separatorView, root_menu
     * becomes contentLayout and selectMenuLayout becomes itemList.
     */
    public DriverListBaseBinding(DataBindingComponent component, View view, Button bottomButton,
                                       TextView title, View v ,
                                  ConstraintLayout root_menu,
                                  RecyclerView selectMenuLayout,
                                  View bottomView
    ) {
        // The 1 gives one observable local field, index 0, where a subclass can register a watched
        // value.
        super(component, view, 1);

        this.actionButton = bottomButton;
        this.headerView = title;
        this.separatorView = v;
        this.contentLayout = root_menu;
        this.itemList = selectMenuLayout;
        this.footerView = bottomView;
    }
}
