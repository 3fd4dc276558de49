/*
 * Abstract binding that holds the views of a money detail screen: two RecyclerViews, a tips
 * TextView, a divider, the bottom LinearLayout, a SlidingButton, a background view and an optional
 * floating back button, together with a nullable OrderViewModel2. MoneyDetailBinding supplies the
 * dirty-flag logic. The single local observable field declared to the base class is the slot
 * MoneyDetailBinding registers as index 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class MoneyDetailBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * baseMoneyList and backButton are the only nullable view references here, so code that uses
     * them checks for null.
     */
    @Nullable
    public final RecyclerView baseMoneyList;
    @NonNull
    public final TextView billTipsText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView moneyDetailList;
    @NonNull
    public final SlidingButton slidingButton;
    @NonNull
    public final View viewBottomBGControl;
    @Nullable
    public final CustomFloatingActionButton backButton;

    @Nullable
    public OrderViewModel2 viewModel;
    public static final int layoutId;

    /**
     * backButton comes after bottomLayout and before moneyDetailList in this signature, not in
     * field order, so positional callers must match it exactly.
     */
    public MoneyDetailBaseBinding(@Nullable DataBindingComponent component, @NonNull View root, @Nullable RecyclerView baseMoneyList, @NonNull TextView billTipsText, @NonNull View divider, @NonNull LinearLayout bottomLayout, @Nullable CustomFloatingActionButton backButton, @NonNull RecyclerView moneyDetailList, @NonNull SlidingButton slidingButton, @NonNull View viewBottomBGControl) {
        super(component, root, 1);
        this.baseMoneyList = baseMoneyList;
        this.billTipsText = billTipsText;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.backButton = backButton;
        this.moneyDetailList = moneyDetailList;
        this.slidingButton = slidingButton;
        this.viewBottomBGControl = viewBottomBGControl;
    }

    static {
        layoutId = 0;
    }
}
