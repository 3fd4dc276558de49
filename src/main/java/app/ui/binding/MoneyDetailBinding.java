/*
 * Shows the view model's price display string in billTipsText. On a full rebind it also passes
 * mCallbackClickHandler to that view's text watcher. onFieldChange() sets bit 0x1 when the
 * observed price LiveData changes, invalidateAll() sets 0x4, and executeBindings() tests the union
 * 0x7 to decide whether to read the value again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;


import id.ss564.lib.slidingbutton.SlidingButton;

import app.drawable.ViewIds;

public final class MoneyDetailBinding extends MoneyDetailBaseBinding {

    /**
     * Maps eleven layout view ids to the slot indices 3 through 13.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Passed as the last argument of setTextWatcher, the listener the adapter calls after
     * billTipsText's text changes; may be null.
     */
    @Nullable
    public androidx.databinding.InverseBindingListener mCallbackClickHandler;
    /**
     * Bit 0x1 means the price LiveData changed; bit 0x4 means a full rebind was requested.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        String realTotalFee;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderViewModel2 orderViewModel = this.viewModel;
        // Registers field 0 again on every qualifying pass, so the observer follows whatever
        // LiveData the current view model returns. A null view model clears the registration and
        // sets the text to null.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData priceDisplay = orderViewModel != null ? orderViewModel.getPriceDisplay() : null;
            updateLiveDataRegistration(0, priceDisplay);
            realTotalFee = priceDisplay != null ? (String) priceDisplay.getValue() : null;
        } else {
            realTotalFee = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for a field change and for a full rebind alike; for example, flags 0x1 after a
            // price update write the new string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTipsText, realTotalFee);
        }
        // The click handler is attached only on a full rebind. A handler assigned later takes
        // effect only after the next invalidateAll().
        if ((dirtyFlags & 4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billTipsText, null, null, null, this.mCallbackClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0L;
        }
        return res;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops a pending 0x1, but 0x4 alone still passes the 0x7
            // mask and the price is read again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0 with property id 0 is accepted; any other pair returns false and
        // leaves the flags untouched.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.main_content, 4);
        sViewsWithIds.put(ViewIds.bill_check_tips, 5);
        sViewsWithIds.put(ViewIds.base_money_recyclerView, 6);
        sViewsWithIds.put(ViewIds.money_content_layout, 7);
        sViewsWithIds.put(ViewIds.order_bill_check_money_content_tips1, 8);
        sViewsWithIds.put(ViewIds.order_bill_check_money_content_tips2, 9);
        sViewsWithIds.put(ViewIds.money_detail_recyclerView, 10);
        sViewsWithIds.put(ViewIds.bottom_layout, 11);
        sViewsWithIds.put(ViewIds.slidingButton, 12);
        sViewsWithIds.put(ViewIds.fbtnBack, 13);
    }

    public MoneyDetailBinding(DataBindingComponent component, @NonNull View root, @Nullable RecyclerView baseMoneyList, @NonNull TextView billTipsText, @NonNull View divider, @NonNull LinearLayout bottomLayout, @Nullable CustomFloatingActionButton backButton, @NonNull RecyclerView moneyDetailList, @NonNull SlidingButton slidingButton, @NonNull View viewBottomBGControl) {
        // Hands every view to the base class and sets no flags, so hasPendingBindings() reports
        // false until invalidateAll() runs.
        super(component, root, baseMoneyList, billTipsText, divider, bottomLayout, backButton, moneyDetailList, slidingButton, viewBottomBGControl);
    }
}
