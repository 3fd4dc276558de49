/*
 * Holds final references to the views of a settings content layout, and to two nested
 * SelectableItemBinding instances for included item layouts, plus a mutable OrderViewModel2 field.
 * The constructor stores each reference once and reserves 24 observer slots in ViewDataBinding for
 * a subclass's observed fields. The class has no binding logic, dirty-flag handling or setter.
 * Filling these views from the model, and registering observers, is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;
import com.liys.view.LineProView;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class ModelSettingContentBinding extends androidx.databinding.ViewDataBinding {
    public static final int EMPTY_FLAGS;

    /**
     * Nothing in this class assigns this field, so it is null until other code sets it, and any
     * binding code must allow for that.
     */
    public OrderViewModel2 viewModel;

    public final TextView addButton;

    public final ConstraintLayout switchContainer;

    public final View divider;

    public final View emptyView;

    public final ConstraintLayout cardContainer;

    public final LinearLayout rootLayout;

    public final LinearLayout headerLayout;

    public final CardView infoCard;

    public final LinearLayout timesLayout;

    public final LinearLayout footerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final CustomFloatingActionButton floatingButton;

    public final ImageView closeIcon;

    public final ImageView helpIcon;

    public final TextView warningView;

    public final FrameLayout progressContainer;

    public final LineProView progressBar;

    public final ConstraintLayout contentLayout;

    public final ImageView bgIcon;

    public final CardView bgCard;

    /**
     * These are bindings rather than views, so their contents are reached through the nested
     * binding's own fields, and a nested binding must have its own bindings executed.
     */
    public final SelectableItemBinding toggleOne;

    public final SelectableItemBinding toggleTwo;

    public final ConstraintLayout bottomLayout;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView messageView;

    public final TextView labelFour;

    /**
     * Third-party sliding controls. This class only keeps references to them and attaches no
     * listeners.
     */
    public final SlidingButton slideOne;

    public final SlidingButton slideTwo;

    public final TextView titleSubView;

    public final TextView orderTimeView;

    public final View backgroundView;

    public final TextView detailView;

    public final TextView remainderView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ModelSettingContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView addButton,
                                      ConstraintLayout switchContainer, View divider, View emptyView,
                                      ConstraintLayout cardContainer, LinearLayout rootLayout,
                                      LinearLayout headerLayout, CardView infoCard,
                                      LinearLayout timesLayout, LinearLayout footerLayout,
                                      TextView titleView, TextView subtitleView,
                                      CustomFloatingActionButton floatingButton, ImageView closeIcon,
                                      ImageView helpIcon, TextView warningView,
                                      FrameLayout progressContainer, LineProView progressBar,
                                      ConstraintLayout contentLayout, ImageView bgIcon,
                                      CardView bgCard, SelectableItemBinding toggleOne,
                                      SelectableItemBinding toggleTwo, ConstraintLayout bottomLayout,
                                      TextView labelOne, TextView labelTwo, TextView labelThree,
                                      TextView messageView, TextView labelFour, SlidingButton slideOne,
                                      SlidingButton slideTwo, TextView titleSubView,
                                      TextView orderTimeView, View backgroundView, TextView detailView,
                                      TextView remainderView) {
        // 24 sizes the observer-slot array. Any slot index a subclass registers must stay below
        // this count.
        super(bindingComponent, root, 24);
        this.addButton = addButton;
        this.switchContainer = switchContainer;
        this.divider = divider;
        this.emptyView = emptyView;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.infoCard = infoCard;
        this.timesLayout = timesLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.floatingButton = floatingButton;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.warningView = warningView;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bgIcon = bgIcon;
        this.bgCard = bgCard;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.bottomLayout = bottomLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.messageView = messageView;
        this.labelFour = labelFour;
        this.slideOne = slideOne;
        this.slideTwo = slideTwo;
        this.titleSubView = titleSubView;
        this.orderTimeView = orderTimeView;
        this.backgroundView = backgroundView;
        this.detailView = detailView;
        this.remainderView = remainderView;
    }
}
