/*
 * Abstract binding that holds the views of an order money card: texts, linear layouts, an image, a
 * CardView, a nested SelectableItemBinding and a SlidingButton, plus an OrderViewModel2 for
 * subclasses to bind. The subclass constructor passes in every view except footerText, which this
 * constructor finds in the root by id. The base class is told of 16 local observable fields, which
 * sizes its observer table for indices 0 to 15.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class MoneyContentBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    // The port / tips line under the card, looked up by id.
    public final TextView footerText;

    public final View bottomSpaceView;
    @NonNull
    public final View bottomSpaceViewControl;
    @NonNull
    public final LinearLayout cancelReasonTitle;
    @NonNull
    public final LinearLayout checkTips;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout orderNoLayout;
    @NonNull
    public final TextView orderTime1;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final ImageView statusText;
    @NonNull
    public final CardView cardView;
    /**
     * Nullable, unlike the view fields around it, so code using the nested card content checks it
     * for null first.
     */
    @Nullable
    public final SelectableItemBinding cardViewContent;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout costDetailLayout;
    @NonNull
    public final TextView orderIdLabel;
    @NonNull
    public final SlidingButton slidingButton;
    @NonNull
    public final TextView totalCostText;
    @NonNull
    public final TextView totalCostTitle;
    @NonNull
    public final TextView txtCarTypeName;
    @NonNull
    public final TextView txtOrderNo;

    /**
     * Neither final nor set in this class; it stays null until a subclass or caller assigns it.
     */
    @Nullable
    public OrderViewModel2 viewModel;
    public static final int layoutId;

    public MoneyContentBaseBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull View bottomSpaceView, @NonNull View bottomSpaceViewControl, @NonNull LinearLayout cancelReasonTitle, @NonNull LinearLayout checkTips, @NonNull LinearLayout dateLayout, @NonNull LinearLayout orderNoLayout, @NonNull TextView orderTime1, @NonNull TextView orderTimeText, @NonNull ImageView statusText, @NonNull CardView cardView, @Nullable SelectableItemBinding cardViewContent, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout costDetailLayout, @NonNull TextView orderIdLabel, @NonNull SlidingButton slidingButton, @NonNull TextView totalCostText, @NonNull TextView totalCostTitle, @NonNull TextView txtCarTypeName, @NonNull TextView txtOrderNo) {
        // 16 is the local observable field count that subclasses register observers against.
        super(component, root, 16);
        // findViewById searches root and its descendants and yields null when no view there
        // carries this id.
        this.footerText = root.findViewById(com.vellara.driver.R.id.footer_text);
        this.bottomSpaceView = bottomSpaceView;
        this.bottomSpaceViewControl = bottomSpaceViewControl;
        this.cancelReasonTitle = cancelReasonTitle;
        this.checkTips = checkTips;
        this.dateLayout = dateLayout;
        this.orderNoLayout = orderNoLayout;
        this.orderTime1 = orderTime1;
        this.orderTimeText = orderTimeText;
        this.statusText = statusText;
        this.cardView = cardView;
        this.cardViewContent = cardViewContent;
        this.constraintLayout = constraintLayout;
        this.costDetailLayout = costDetailLayout;
        this.orderIdLabel = orderIdLabel;
        this.slidingButton = slidingButton;
        this.totalCostText = totalCostText;
        this.totalCostTitle = totalCostTitle;
        this.txtCarTypeName = txtCarTypeName;
        this.txtOrderNo = txtOrderNo;
    }

    static {
        layoutId = 0;
    }
}
